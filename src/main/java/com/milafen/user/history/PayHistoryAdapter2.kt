/*
 * Shows a list of payment records in a RecyclerView, filling each row with a time, a description
 * and a status. Rows with activityType 0 or 4 also get an order number and a refresh button that
 * asks the server again for the order's status. A tap sets the item's isRefreshing flag and starts
 * a shared rotating animation, then fetches in a coroutine tied to the activity's lifecycle. When
 * the fetch ends, endRefresh clears the flag and either stops the spin on the holder or redraws
 * the item's row if the holder has been recycled. Because the flag lives on the data item rather
 * than the holder, rebinding a row restarts the spin while its fetch is still pending.
 */
package com.milafen.user.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.PayHistoryData
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.user.R
import com.milafen.user.databinding.ItemPayHistoryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AppSwitches
import unnamed.ErrorCode
import unnamed.NoNetworkTip
import unnamed.HistoryApi
import unnamed.UserMessages
import unnamed.DateFormatter
import unnamed.ViewUtils.onClick
import unnamed.runGuarded

class PayHistoryAdapter2(val activity: PayHistoryActivity) :
    RecyclerView.Adapter<PayHistoryAdapter2.ViewHolder>() {


    /**
     * One animation instance is shared by every spinning row and turns a full circle around the
     * view's center.
     */
    private val refreshAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    init {
        refreshAnimation.setInterpolator(EasouHelp.app, android.R.anim.linear_interpolator)
        refreshAnimation.repeatCount = Animation.INFINITE
        refreshAnimation.fillAfter = false
        // Each turn takes 800 ms and repeats until clearAnimation is called. With fillAfter false,
        // the icon returns to its resting angle once cleared.
        refreshAnimation.duration = 800
    }

    /**
     * Backing list for the rows; endRefresh compares its entries by identity.
     */
    val items: MutableList<PayHistoryData.Item> = ArrayList()

    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayHistoryAdapter2.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ItemPayHistoryBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    @SuppressLint("SimpleDateFormat")
    fun bindItem(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val item = items[position]
            // charge_time is read as epoch milliseconds and formatted with two spaces between date
            // and time, and that string is passed on to DateFormatter.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
            holder.payTime.text = DateFormatter.format(dateFormat.format(Date(item.charge_time)))
            holder.payPhoneNumber.text = item.desc
            // A recycled holder may still show another row's status, order number or spin.
            holder.payStatus.text = ""
            holder.payOrderNumber.visibility = View.GONE
            holder.refreshButton.clearAnimation()
            holder.refreshButton.visibility = View.GONE
            // Only these two activity types get an order number and the refresh path.
            if (item.activityType == 0 || item.activityType == 4) {
                holder.payOrderNumber.visibility = View.VISIBLE
                holder.payOrderNumber.text = EasouHelp.app.getString(R.string.order_number) + item.order_number
                updateStatus(item.status, holder)

                // A row rebound while its fetch is still running shows the spin again.
                if (item.isRefreshing) {
                    println("isRefreshing")
                    holder.refreshButton.visibility = View.VISIBLE
                    holder.refreshButton.clearAnimation()
                    holder.refreshButton.startAnimation(refreshAnimation)
                }
                // The listener is replaced on every bind, so it always captures the item now
                // shown. Without a network the tip is shown, but the refresh still goes ahead.
                holder.refreshButton.onClick {
                    if (!AppSwitches.isNetworkConnected()) {
                        NoNetworkTip.show()
                    }
                    refreshStatus(item, holder)
                }
            } else {
                // Rows without a refresh button map the same status codes straight to text. Any
                // other code shows no status.
                if (item.status == 1 || item.status == 2) {
                    holder.payStatus.setText(R.string.user_pay_success)
                } else if (item.status == 0) {
                    holder.payStatus.setText(R.string.user_pay_failed)
                } else if (item.status == -1) {
                    holder.payStatus.setText(R.string.user_pay_wait)
                } else if (item.status == -2) {
                    holder.payStatus.setText(R.string.user_pay_cancel)
                } else if (item.status == -9) {
                    holder.payStatus.setText(R.string.user_pay_refund)
                }
            }
        }
    }

    /**
     * Repeated taps are ignored while a fetch for this item runs, even if they come from a
     * different holder.
     */
    fun refreshStatus(item: PayHistoryData.Item, holder: ViewHolder) {

        if (item.isRefreshing) {
            return
        }
        item.isRefreshing = true
        holder.refreshButton.clearAnimation()
        holder.refreshButton.startAnimation(refreshAnimation)
        // Launched in the activity's lifecycleScope, so the fetch is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            runGuarded(onError = { code, msg ->
                // The spin stops, so a later tap asks again.
                endRefresh(item, holder)
                // Errors reported with the UNKNOWN code are not shown
                if (code != ErrorCode.UNKNOWN.code) {
                    UserMessages.log(msg)
                }
            }) {
                RechargeServiceProvider.register(activity)
                val data = HistoryApi.fetchOrder(item.channelid, item.order_number)
                // The refresh ends before the result is read, so the flag clears even when the
                // fetch returns null. shown decides whether this holder may be updated directly.
                val shown = endRefresh(item, holder)
                data?.let {
                    if (data.success) {
                        // Storing the new status on the item lets a later rebind show it too.
                        item.status = data.num
                        UserMessages.showToast(R.string.fresh_success)
                        if (shown) updateStatus(item.status, holder)
                    } else {
                        UserMessages.showToast(R.string.fresh_fail)
                    }
                }
            }
        }
    }

    /**
     * Ends an order's fetch: the holder stops spinning if it still shows the order, else the
     * order's row is redrawn. Returns whether the holder still shows it.
     */
    private fun endRefresh(item: PayHistoryData.Item, holder: ViewHolder): Boolean {
        item.isRefreshing = false
        // A detached holder has position -1, where getOrNull gives null, so shown is false.
        // Example: the item sits at position 3 but the holder now shows position 7; items[7] !==
        // item, so row 3 is redrawn instead.
        val shown = items.getOrNull(holder.bindingAdapterPosition) === item
        // If the item is no longer in the list, indexOf gives -1 and nothing is redrawn.
        if (shown) holder.refreshButton.clearAnimation() else items.indexOf(item).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
        return shown
    }

    /**
     * Only -1 (pending) keeps the refresh button visible; every other known code hides it. Unknown
     * codes leave both the text and the button unchanged.
     */
    fun updateStatus(status: Int, holder: ViewHolder) {
        when (status) {
            1, 2 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.payStatus.setText(R.string.user_pay_success)
            }

            0 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.payStatus.setText(R.string.user_pay_failed)
            }

            -1 -> {
                // The animation is not cleared here, so a spin already running continues.
                holder.refreshButton.visibility = View.VISIBLE
                holder.payStatus.setText(R.string.user_pay_wait)
            }

            -2 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.payStatus.setText(R.string.user_pay_cancel)
            }

            -9 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.payStatus.setText(R.string.user_pay_refund)
            }

            else -> {
            }
        }
    }

    class ViewHolder(viewBinding: ItemPayHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val payTime = viewBinding.payTime
        val payPhoneNumber = viewBinding.payPhoneNumber
        val payOrderNumber = viewBinding.payOrderNumber
        val payStatus = viewBinding.payStatus
        val refreshButton = viewBinding.btRefresh
    }

    /**
     * This only replaces the contents; redrawing is left to the caller.
     */
    fun setItems(list: List<PayHistoryData.Item>) {
        items.clear()
        items.addAll(list)
    }
}
