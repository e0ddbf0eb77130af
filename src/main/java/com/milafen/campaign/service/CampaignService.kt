/*
 * Picks one campaign dialog for a first start, shows it and ties it to payment.
 * createActivityEntranceDialog checks the entrance data in a fixed order and hands off to one of
 * three creators. Each creator records its showing in MMKV or CampaignDataKt, opens the pay
 * session, builds a dialog whose button calls the PayViewModel, and starts a collector on the
 * activity's lifecycleScope before showing the dialog. Each collector sends every recharge result
 * from EventBus to the caller's observer and stops on success or close. The holiday marker is
 * stored under a key that includes the user's uid.
 */
package com.milafen.campaign.service

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.alibaba.android.arouter.facade.annotation.Route
import com.milafen.common.base.BaseActivity
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.CampaignDataKt
import com.milafen.common.model.FloatWindowType
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.service.ICampaignService
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.CampaignDialog
import unnamed.EventBus
import unnamed.PayPoller
import unnamed.RechargeDialog
import unnamed.RedeemDialog
import unnamed.UiEvent

/**
 * The campaign dialogs (holiday pack, un-subscribe discount, promote recharge). Each one is shown at
 * once, pays its own product through the caller's PayViewModel, and hands the recharge results to
 * the caller's observer until the payment succeeds (which closes it) or the recharge page closes.
 */
@Route(path = "/campaign/service/campaign")
class CampaignService : ICampaignService {

    /**
     * Does nothing, because the service keeps no state of its own.
     */
    override fun init(context: Context?) {
    }

    /**
     * The first-start offer: the holiday pack (not yet shown today), else the discount, else the
     * promote recharge, each as its own rule in CampaignDataKt allows; null when none applies.
     */
    override fun createActivityEntranceDialog(
        activity: AppCompatActivity, data: ActivityEntranceData?,
        payViewModel: PayDataConstruct.PayViewModel, callback: Observer<Any?>
    ): Dialog? {
        val charge = data?.activityCharge
        val unSubPrice = data?.unSubPrice
        val price = data?.intPrice
        return when {
            // The first branch that matches wins. Only the chosen creator runs, so only its
            // counter or timestamp side effects happen. The today check runs only after the
            // holiday rule has passed.
            charge != null && CampaignDataKt.showFloatHoliday(charge) && !holidayShownToday() ->
                createActivityChargeDialog(activity, charge, payViewModel, callback)
            unSubPrice != null && CampaignDataKt.showDiscount(unSubPrice) ->
                createUnSubPriceDialog(activity, unSubPrice, payViewModel, callback)
            price != null && CampaignDataKt.showPromoteRecharge(price) ->
                createPriceDialog(activity, price, payViewModel, callback)
            else -> null
        }
    }

    /** Counts each showing: showPromoteRecharge stops offering it after three. */
    @Suppress("UNCHECKED_CAST")
    override fun createPriceDialog(
        activity: AppCompatActivity, price: ActivityEntranceData.Price,
        payViewModel: PayDataConstruct.PayViewModel, callback: Observer<Any?>
    ): Dialog {
        val mmkv = MMKV.defaultMMKV()
        // The count goes up before the dialog is shown, and a missing key counts as 0. For
        // example, a stored 2 becomes 3 here.
        mmkv.encode(CampaignDataKt.KEY_PROMOTE_RECHARGE_COUNT, mmkv.getInt(CampaignDataKt.KEY_PROMOTE_RECHARGE_COUNT, 0) + 1)
        // The pay session is opened before the dialog exists, so it is ready by the time the pay
        // button can be pressed.
        startPay(activity, payViewModel)
        val dialog = RechargeDialog(activity, price) {
            // This is the only pay call that passes the product's own fee id. The other two
            // dialogs pass "0".
            payViewModel.pay(price.money, price.productId, price.num, price.appFeeId.toString())
        }
        // The collector is launched before show() so that results are observed while the dialog is
        // up. It ends when lifecycleScope is cancelled with the activity, or when it cancels
        // itself.
        activity.lifecycleScope.launch {
            observeRecharge1(activity, Lifecycle.State.CREATED, callback as Observer<RechargeServiceProvider.PayResult>, dialog)
        }
        dialog.show()
        return dialog
    }

    /** The first showing starts the discount's 24 hours and makes it the float window's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createUnSubPriceDialog(
        activity: AppCompatActivity, unSubPrice: ActivityEntranceData.UnSubPrice,
        payViewModel: PayDataConstruct.PayViewModel, callback: Observer<Any?>
    ): Dialog {
        CampaignDataKt.setDiscountStartTime(System.currentTimeMillis())
        CampaignDataKt.setFirstFloatWindowType(FloatWindowType.DISCOUNT)
        startPay(activity, payViewModel)
        // The finish time is read after the start time has just been set, so the dialog's
        // countdown reflects this showing.
        val dialog = RedeemDialog(activity, unSubPrice, CampaignDataKt.getDiscountFinishTime()) {
            payViewModel.pay(unSubPrice.money.toString(), unSubPrice.disProductId, 1, "0")
        }
        activity.lifecycleScope.launch {
            observeRecharge2(activity, Lifecycle.State.CREATED, callback as Observer<RechargeServiceProvider.PayResult>, dialog)
        }
        dialog.show()
        return dialog
    }

    /** Marks the holiday as shown today, which also lets the holiday float window appear. */
    @Suppress("UNCHECKED_CAST")
    override fun createActivityChargeDialog(
        activity: AppCompatActivity, activityCharge: ActivityEntranceData.ActivityCharge,
        payViewModel: PayDataConstruct.PayViewModel, callback: Observer<Any?>
    ): Dialog {
        // With no signed-in user, nothing is written. holidayShownToday then also returns false.
        UserServiceProvider.getUserInfo()?.let { user ->
            MMKV.defaultMMKV().encode(CampaignDataKt.KEY_HOLIDAY + user.uid, System.currentTimeMillis())
        }
        CampaignDataKt.setFirstFloatWindowType(FloatWindowType.HOLIDAY)
        startPay(activity, payViewModel)
        val dialog = CampaignDialog(activity, activityCharge) {
            payViewModel.pay(activityCharge.money.toString(), activityCharge.productId, activityCharge.num, "0")
        }
        activity.lifecycleScope.launch {
            observeRecharge3(activity, Lifecycle.State.CREATED, callback as Observer<RechargeServiceProvider.PayResult>, dialog)
        }
        dialog.show()
        return dialog
    }

    private fun holidayShownToday(): Boolean {
        val user = UserServiceProvider.getUserInfo() ?: return false
        // The check compares calendar days, not 24-hour spans. It formats in the device's default
        // time zone. A marker written at 23:59 no longer matches at 00:01 the next day.
        val day = SimpleDateFormat("yyyyMMdd")
        // A missing key reads as 0L, which formats to the epoch's day and so never equals today.
        return day.format(Date(MMKV.defaultMMKV().getLong(CampaignDataKt.KEY_HOLIDAY + user.uid, 0L))) == day.format(Date())
    }

    /** Opens the pay session the dialog's pay button needs (the caller's screens don't). */
    private fun startPay(activity: AppCompatActivity, payViewModel: PayDataConstruct.PayViewModel) {
        // Activities that are not a BaseActivity get no pay session. The dialog's pay call then
        // runs without onCreate having been called.
        if (activity is BaseActivity) {
            payViewModel.onCreate(activity) { }
        }
    }

    /**
     * 等待支付轮询结束
     */
    private suspend fun awaitPay() {
        // Suspends until a new PayPoller's awaitPay returns.
        PayPoller().awaitPay()
    }

    private suspend fun observeRecharge1(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        observer: Observer<RechargeServiceProvider.PayResult>,
        dialog: RechargeDialog
    ) {
        // The job is captured before collecting, so that cancelling it from inside the block stops
        // the whole launched coroutine and with it the collection.
        val job = currentCoroutineContext().job
        EventBus.events<UiEvent.RechargeResultEvent>().collect { result ->
            owner.lifecycle.whenStateAtLeast(state) {
                if (result is UiEvent.RechargeResultEvent) {
                    observer.onChanged(result.result) // 触发回调
                    // Results other than SUCCESS and CLOSE only reach the observer, and collection
                    // goes on.
                    if (result.result == RechargeServiceProvider.PayResult.SUCCESS || result.result == RechargeServiceProvider.PayResult.CLOSE) {
                        // A success closes the dialog. A close stops collecting but leaves the
                        // dialog as it is.
                        if (result.result == RechargeServiceProvider.PayResult.SUCCESS) dialog.dismiss()
                        job.cancel()
                    }
                }
            }
        }
    }

    private suspend fun observeRecharge2(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        observer: Observer<RechargeServiceProvider.PayResult>,
        dialog: RedeemDialog
    ) {
        // This follows the same pattern as observeRecharge1, but for the RedeemDialog.
        val job = currentCoroutineContext().job
        EventBus.events<UiEvent.RechargeResultEvent>().collect { result ->
            owner.lifecycle.whenStateAtLeast(state) {
                if (result is UiEvent.RechargeResultEvent) {
                    observer.onChanged(result.result)
                    if (result.result == RechargeServiceProvider.PayResult.SUCCESS || result.result == RechargeServiceProvider.PayResult.CLOSE) {
                        // Only a success dismisses the discount dialog. After a close, the dialog
                        // stays but is no longer told about results.
                        if (result.result == RechargeServiceProvider.PayResult.SUCCESS) dialog.dismiss()
                        job.cancel()
                    }
                }
            }
        }
    }

    private suspend fun observeRecharge3(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        observer: Observer<RechargeServiceProvider.PayResult>,
        dialog: CampaignDialog
    ) {
        // This follows the same pattern for the holiday CampaignDialog.
        val job = currentCoroutineContext().job
        EventBus.events<UiEvent.RechargeResultEvent>().collect { result ->
            owner.lifecycle.whenStateAtLeast(state) {
                if (result is UiEvent.RechargeResultEvent) {
                    observer.onChanged(result.result)
                    if (result.result == RechargeServiceProvider.PayResult.SUCCESS || result.result == RechargeServiceProvider.PayResult.CLOSE) {
                        if (result.result == RechargeServiceProvider.PayResult.SUCCESS) dialog.dismiss()
                        // Cancelling the job ends the collection, so later results on EventBus no
                        // longer reach this observer.
                        job.cancel()
                    }
                }
            }
        }
    }



}
