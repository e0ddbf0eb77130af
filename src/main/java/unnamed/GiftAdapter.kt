/*
 * Binds a list of pay gifts into cards inside FullPayActivity's gift list. Each card's width comes
 * from the RecyclerView's current width, and the first and last cards get side margins that are
 * mirrored for right-to-left layouts. setGifts replaces the backing list. Each bind reads the
 * gift's status to choose the button label and to decide whether a tap opens the gift web page in
 * RechargeActivity. Binding casts the activity to FullPayActivity to reach the list, so the
 * adapter depends on being hosted there.
 */
package unnamed

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milafen.common.base.BaseActivity
import com.milafen.common.model.PayData.PayGift
import com.milafen.recharge.R
import com.milafen.recharge.RechargeActivity
import com.milafen.recharge.client.FullPayActivity
import com.milafen.recharge.databinding.ItemGiftAdapterBinding
import unnamed.ViewUtils.onClick

class GiftAdapter(private val activity: BaseActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val gifts = ArrayList<PayGift>()
    /**
     * Clears the list and then copies the given items into it, so later changes to the caller's
     * list do not reach the adapter. This method sends no change notification of its own.
     */
    fun setGifts(giftList: List<PayGift>) {
        gifts.clear();
        gifts.addAll(giftList);
    }

    override fun getItemCount(): Int {
        return gifts.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (gifts.size > 0) {
            val gift = gifts[position]
            holder as GiftViewHolder
            holder.apply {
                val recyclerView = (activity as FullPayActivity).mBinding.listGift
                // The list width is read at bind time. For example, on a 1080 px wide list at
                // density 3, the card width is 1080 - 66 = 1014 px.
                val parentWidth = recyclerView.width
                rootLayout.layoutParams =
                    rootLayout.layoutParams.apply { width = parentWidth - 22f.dpToPx() }

                // Position 0 is checked first, so in a one-gift list that gift gets only the start
                // margin and the end-margin branch is never reached.
                when (position) {
                    // The 15 dp margin goes on the leading edge: on the left in left-to-right
                    // layouts and on the right in RTL. The last card gets 7 dp on its trailing
                    // edge in the same way.
                    0 -> if (!LayoutDirectionHelper.isRtl()) rootLayout.setMargins(15f.dpToPx(), 0, 0, 0) else rootLayout.setMargins(
                        0,
                        0,
                        15f.dpToPx(),
                        0
                    )

                    gifts.size - 1 -> if (!LayoutDirectionHelper.isRtl()) rootLayout.setMargins(
                        0,
                        0,
                        7f.dpToPx(),
                        0
                    ) else rootLayout.setMargins(7f.dpToPx(), 0, 0, 0)

                    else -> rootLayout.setMargins(0, 0, 0, 0)
                }
                // Status 3 is the only disabled state. The flag sets the selected state of the
                // button views and is also passed to openGiftPage to block the tap.
                val enable = gift.status != 3
                giftGoLayout.isSelected = enable
                giftGoText.isSelected = enable
                totalView.text = "${gift.total}"
                // The amount is inserted into the resource string and the result is parsed as
                // HTML, so the resource can carry markup around the number.
                goldView.text =
                    Html.fromHtml(String.format(activity.getString(R.string.full_pay_gift_gold), "${gift.gold}"))
                couponView.text =
                    Html.fromHtml(String.format(activity.getString(R.string.full_pay_gift_coupon), "${gift.ticket}"))
                giftPercent.text = "+${gift.percent}%"
                // Statuses 0 to 3 each have their own label. Any other value falls back to the
                // status-1 label.
                when (gift.status) {
                    0 -> giftGoText.text =
                        activity.getString(R.string.full_pay_gift_go_no_pay_0)

                    1 -> giftGoText.text =
                        activity.getString(R.string.full_pay_gift_go_has_pay_no_get_1)

                    2 -> giftGoText.text =
                        activity.getString(R.string.full_pay_gift_go_has_pay_has_get_2)

                    3 -> giftGoText.text =
                        activity.getString(R.string.full_pay_gift_go_disable_3)

                    else -> {
                        giftGoText.text =
                            activity.getString(R.string.full_pay_gift_go_has_pay_no_get_1)
                    }
                }

                // The click uses the enable value captured at this bind, so a later status change
                // takes effect only after the item is bound again.
                itemLayout.onClick {
                    openGiftPage(enable, gift, it as RelativeLayout)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding =
            ItemGiftAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(itemBinding)
    }

    /**
     * Nothing happens for a disabled gift. Otherwise the web page path is built with money and
     * formattedPrice inserted into the query as they are, and the page is started for a result
     * with request code 0.
     */
    private fun openGiftPage(enable: Boolean, gift: PayGift, it: RelativeLayout) {
        if (enable) {
            Intent(activity, RechargeActivity::class.java).apply {
                putExtra("isGiftWebView", true)
                putExtra(
                    "urlPath",
                    "/eavideo/v1100/payGiftBag.m?payMoney=${gift.money}&formattedPrice=${gift.formattedPrice}"
                )
                putExtra("title", activity.getString(R.string.pay_gift_bag_title))
                activity.startActivityForResult(this, 0)
            }
        }
    }

    /**
     * Caches the binding's views once per holder, so binding does not look them up again.
     */
    class GiftViewHolder(view: ItemGiftAdapterBinding) :
        RecyclerView.ViewHolder(view.root) {
        val rootLayout: RelativeLayout = view.rootView
        val itemLayout: RelativeLayout = view.itemView
        val totalView: TextView = view.totalView
        val goldView: TextView = view.goldView
        val couponView: TextView = view.couponView
        val giftPercent: TextView = view.giftPercent
        val giftGoText: TextView = view.giftGoText
        val giftGoLayout: RelativeLayout = view.giftGo
    }
}
