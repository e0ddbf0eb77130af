/*
 * Builds the dialog's view from the generated binding, fills every text from the one charge passed
 * in and wires both buttons; the pay button only calls onPay and does not dismiss the dialog
 * itself.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.Window
import com.milafen.campaign.R
import com.milafen.campaign.databinding.DialogHolidayLayoutBinding
import com.milafen.common.model.ActivityEntranceData

/**
 * The holiday (activity charge) dialog: the pack's name, its coins with the bonus, the price and
 * the crossed-out former price.
 */
class CampaignDialog(context: Context, charge: ActivityEntranceData.ActivityCharge, onPay: () -> Unit) : Dialog(context) {
    init {
        // The title feature has to be requested before setContentView, since Android rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogHolidayLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.vipContinueTitle.text = charge.name
        binding.vipContinueContent.text = context.getString(R.string.promote_recharge_tips_2, charge.gold.toString(), charge.present.toString())
        // Shows gold and present added together: with gold 100 and present 20 the coin text reads
        // 120.
        binding.commonCoins.text = (charge.gold + charge.present).toString()
        binding.money.text = charge.money.toString()
        binding.orgmoney.text = charge.orgMoney.toString()
        // OR keeps the view's existing paint flags and adds only the strike-through.
        binding.orgmoney.paintFlags = binding.orgmoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.closeButton.setOnClickListener { dismiss() }
        binding.payButton.setOnClickListener { onPay() }
    }
}
