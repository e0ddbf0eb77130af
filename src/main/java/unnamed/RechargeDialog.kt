package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.milafen.campaign.R
import com.milafen.campaign.databinding.DialogPromoteRechargeLayoutBinding
import com.milafen.common.model.ActivityEntranceData

/**
 * The promote-recharge dialog: the offered top-up (name, price, coins and bonus); the pay button
 * hands the offer to onPay, the close button dismisses.
 */
class RechargeDialog(context: Context, price: ActivityEntranceData.Price, onPay: () -> Unit) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogPromoteRechargeLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.vipContinueTitle.text = price.name
        binding.money.text = price.money
        binding.tips1.text = price.percent
        binding.tips2.text = context.getString(R.string.promote_recharge_tips_2, price.gold, price.present)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.payButton.setOnClickListener { onPay() }
    }
}
