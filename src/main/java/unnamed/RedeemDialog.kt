package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.milafen.campaign.R
import com.milafen.campaign.databinding.DialogDiscountLayoutBinding
import com.milafen.common.model.ActivityEntranceData

/**
 * The un-subscribe discount dialog: the discounted price, the former and the renewal price, how
 * many days it lasts and the time left until finishTime (hidden when no end is known).
 */
class RedeemDialog(context: Context, price: ActivityEntranceData.UnSubPrice, finishTime: Long, onPay: () -> Unit) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDiscountLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.money.text = price.money.toString()
        binding.tips1.text = context.getString(R.string.discount_money_tips1, price.oriPrice.toString())
        binding.tips2.text = context.getString(R.string.discount_money_tips2, price.renewPrice.toString())
        binding.tips3.text = context.getString(R.string.discount_money_tips11, price.lastDays)
        val left = (finishTime - System.currentTimeMillis()) / 1000
        if (left > 0) {
            binding.count.text = String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
        } else {
            binding.countView.visibility = View.GONE
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.payButton.setOnClickListener { onPay() }
    }
}
