/*
 * Drives a full-screen recharge page built on AbsPayActivity. initViews places the title bar below
 * the status bar, shows the balance from UserServiceProvider and keeps it current through its
 * LiveData, and sets up a horizontal, snapping gift list. Pay data loads through freshPayData(0),
 * both when the base class calls loadPayData and when a FreshFullPayPageEvent arrives on the
 * EventBus. bindPayData fills the gift adapter before passing the data to the base class. Item
 * clicks select a price and log it. Tapping the refresh icon spins it until the user reload
 * succeeds or fails.
 */
package com.milafen.recharge.client

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milafen.common.R as CommonR
import com.milafen.common.model.BalanceInfo
import com.milafen.common.model.PayData
import com.milafen.common.model.PayInfo
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.recharge.R
import com.milafen.recharge.databinding.ActivityFullPayLayoutBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ViewUtils
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.EventBus
import unnamed.GiftAdapter
import unnamed.StatusBarHelper
import unnamed.UiEvent
import unnamed.ViewUtils.onClick

class FullPayActivity : AbsPayActivity<ActivityFullPayLayoutBinding, PayViewModel>() {

    /**
     * Set in initViews ahead of super.initViews, so it is ready if the base class binds pay data
     * from there; reading it before that throws.
     */
    private lateinit var giftAdapter: GiftAdapter
    /**
     * One turn per 1000 ms about the view's own centre, at an even rate, repeating until a load
     * callback cancels it.
     */
    private val spinAnimation: RotateAnimation = RotateAnimation(
        0.0f, 360.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }


    override fun initViews(bundle: Bundle?) {
        val binding = mBinding
        binding.titleBar.setBackGroundColor(R.color.transparent)
        StatusBarHelper.applyStatusBarMode(this, false)
        binding.titleBar.setLeftIcon(CommonR.drawable.ic_back)
        binding.titleBar.leftView.onClick(this::onCloseClick)
        // Middle text is set only when the isGiftWebView extra is true; otherwise this code sets
        // no title.
        if (intent.getBooleanExtra("isGiftWebView", false)) {
            binding.titleBar.setMiddleText(intent.getStringExtra("title"))
        }
        // The cast needs the title bar's parent to be a RelativeLayout. The top margin equal to
        // the status bar height keeps the transparent bar from sitting under the status bar.
        val layoutParams = binding.titleBar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        binding.titleBar.layoutParams = layoutParams
        val payInfo = UserServiceProvider.getPayInfo()
        // Cached pay info fills the labels at once. The observer below overwrites them on each
        // update, and a null value leaves them as they are.
        if (payInfo != null) {
            binding.balanceGold.text = payInfo.balance.toInt().toString()
            binding.balanceCoupon.text = payInfo.couponValue.toInt().toString()
        }
        UserServiceProvider.getUserStateLiveData().observe(this) { payInfo: PayInfo? ->
            showBalance(
                binding,
                payInfo
            )
        }
        binding.balanceFresh.onClick { v -> onRefreshClick(binding, this, v) }
        val recyclerview = binding.listGift
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerview.layoutManager = linearLayoutManager
        androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerview)
        val giftAdapter = GiftAdapter(this)
        recyclerview.adapter = giftAdapter
        this.giftAdapter = giftAdapter
        // Reload the pay data whenever a refresh event is posted on the bus
        lifecycleScope.launch(Dispatchers.Main) {
            EventBus.getEventFlow(UiEvent.FreshFullPayPageEvent::class.java.simpleName)
                .collect {
                    // The block waits until the lifecycle is at least CREATED, so an event is not
                    // handled before the page exists.
                    lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is UiEvent.FreshFullPayPageEvent) {
                            freshPayData(0)
                        }
                    }
                }
        }
        // Runs after the adapter and views are set up, so the base class sees them ready.
        super.initViews(bundle)
        Analytics.trackPage("我的-充值")
        com.blankj.utilcode.util.LogUtils.d("ssss")
    }

    private fun onCloseClick(v: android.view.View) {
        // Listeners get a CLOSE result before the activity finishes.
        EventBus.post(UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.CLOSE))
        finish()
    }

    private fun onRefreshClick(binding: ActivityFullPayLayoutBinding, activity: FullPayActivity, v: ImageView) {
        ViewUtils.runThrottled {
            refreshBalance(binding, activity)
        }
    }

    private fun showBalance(binding: ActivityFullPayLayoutBinding, payInfo: PayInfo?) {
         if (payInfo != null) {
             binding.balanceGold.text = payInfo.balance.toInt().toString()
             binding.balanceCoupon.text = payInfo.couponValue.toInt().toString()
         }
    }

    private fun refreshBalance(
        binding: ActivityFullPayLayoutBinding,
        activity: FullPayActivity
    ) {
        // The spin starts before the load, and both callbacks stop it. onBalanceLoaded does not
        // write balanceInfo to the labels, so they change only through the LiveData observer.
        binding.balanceFresh.startAnimation(activity.spinAnimation)
        UserServiceProvider.loadUser(
            activity,
            { balanceInfo: BalanceInfo -> onBalanceLoaded(activity, balanceInfo) },
            { onBalanceFailed(activity) }
        )
    }

    private fun onBalanceLoaded(activity: FullPayActivity, balanceInfo: BalanceInfo) {
        activity.spinAnimation.cancel()
    }

    private fun onBalanceFailed(activity: FullPayActivity) {
        activity.spinAnimation.cancel()
    }

    /**
     * Logs the price money under "position", while onPayStarted logs the same value under "label".
     */
    fun trackConfirmClick(price: PayData.Price) {
        Analytics.track(
            "block" to "确定",
            "position" to price.money,
            "page" to "我的-充值页"
        )
    }


    override fun onPayStarted(price: PayData.Price) {
        Analytics.track(
            "block" to "确定",
            "label" to price.money,
            "page" to "我的-充值页"
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: android.view.View?, position: Int) {
        // A null adapter, or an item that is not a Price, makes this cast throw.
        val price = adapter?.getItem(position) as PayData.Price
        selectPrice(price)
        trackConfirmClick(price)
    }

    override fun loadPayData() {
        // Same call as the bus refresh, so both paths load pay data the same way.
        freshPayData(0)
    }

    override fun bindPayData(data: PayData?) {
        if (data != null) {
            // An empty gift list hides the row, but the adapter still receives the list. Null data
            // skips this block and still reaches the base class.
            mBinding.listGift.visibility =
                if (data.payGiftList.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            giftAdapter.setGifts(data.payGiftList)
            giftAdapter.notifyDataSetChanged()
        }
        super.bindPayData(data)
    }

    override fun createViewHolder(): ViewHolder {
        // Hands the content view, pay list and OK button to the base class's holder.
        return ViewHolder(
            mBinding.contentView,
            mBinding.listPay,
            mBinding.okButton,
        )
    }

}
