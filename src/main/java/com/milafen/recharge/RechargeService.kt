/*
 * Routes recharge requests to the recharge screens and to a payment manager. The screen-opening
 * methods start an activity with a "half" flag and optional extras. Some of them first launch a
 * coroutine that passes recharge result events from the event bus to a caller's observer. Purchase
 * queries and overseas orders go through a lazily created inner delegate that owns one PayManager.
 * onCreate must run before them, because until then the delegate is null and those calls do
 * nothing; onDestroy disconnects the manager but keeps the delegate, so a later onCreate reuses
 * it.
 */
package com.milafen.recharge

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.alibaba.android.arouter.facade.annotation.Route
import com.milafen.common.base.BaseActivity
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.service.IRechargeService
import com.milafen.recharge.client.FullPayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import com.milafen.common.model.PayDataConstruct
import unnamed.EventBus
import unnamed.PayManager
import unnamed.UiEvent

@Route(path = "/recharge/service/recharge")
class RechargeService : IRechargeService {
    /**
     * Stays null until onCreate runs; queryPurchase, queryProductDetail and submitOverseasOrder do
     * nothing until then.
     */
    private var delegate: PayDelegate? = null
    /**
     * Chooses the screen that showRechargeDialog opens: true selects FullPayActivity and false
     * selects RechargeActivity.
     */
    private var halfPay = false
    override fun init(context: Context) {

    }

    override fun submitRecharge(activity: AppCompatActivity, map: HashMap<String, String>?, observer: Observer<Any>) {
        // Results are collected in the activity's lifecycle scope, so collection also ends when
        // the activity is destroyed. The collector cancels its own job, so a second call does not
        // end the first call's collector.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val job = coroutineContext.job
            EventBus.get(UiEvent.RechargeResultEvent::class.java.simpleName)
                .collect {
                    activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is UiEvent.RechargeResultEvent) {
                            // The observer receives the whole event object, whereas
                            // showRechargeDialog passes only the event's result.
                            observer.onChanged(it)
                            // Any other result keeps the collector listening, so the observer can
                            // be called several times before SUCCESS or CLOSE ends it.
                            if (it.result == RechargeServiceProvider.PayResult.SUCCESS || it.result == RechargeServiceProvider.PayResult.CLOSE) {
                                job.cancel()
                            }
                        }
                    }
                }

        }
        val intent = Intent(activity, RechargeActivity::class.java)
        // Map entries are added after this flag, so a map entry with key "half" replaces the true
        // value with its string.
        intent.putExtra("half", true)
        map?.forEach {
            intent.putExtra(it.key, it.value)
        }
        activity.startActivity(intent)

    }

    /**
     * Each call creates and connects a separate PayManager that no field holds.
     */
    override fun openRechargePage(activity: AppCompatActivity) {
        val googlePay = PayManager()
        googlePay.connect(activity)

    }

    /**
     * With no delegate, the callback is never invoked.
     */
    override suspend fun queryPurchase(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        delegate?.queryPurchase(productId, callback)
    }

    override suspend fun queryProductDetail(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        delegate?.queryProductDetail(productId, callback)
    }

    /**
     * This collector does not cancel itself and may deliver to a null observer. It runs until the
     * activity's lifecycle scope is cancelled or the flow ends, so each call adds another
     * collector.
     */
    override fun showRechargeDialog(activity: AppCompatActivity, rechargeObserver: Observer<Any>?) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            EventBus.get(UiEvent.RechargeResultEvent::class.java.simpleName)
                .collect {
                    activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        if (it is UiEvent.RechargeResultEvent) {
                            rechargeObserver?.onChanged(it.result)
                        }
                    }
                }

        }
        val intent = Intent(activity, if (halfPay) FullPayActivity::class.java else RechargeActivity::class.java)
        intent.putExtra("half", false)
        activity.startActivity(intent)
    }


    /**
     * Holds the PayManager shared by the start, payment, query and stop calls; start creates it
     * once and connects it again on every call.
     */
    inner class PayDelegate {
        var googlePayHelper: PayManager? = null

        //购买流程会话开始
        fun start(activity: BaseActivity, callback: ((Boolean) -> Unit)?) {
            if (googlePayHelper == null) {
                googlePayHelper = PayManager()
            }
            googlePayHelper?.connect(activity, callback)
        }

        /**
         * Does nothing until start has created the manager; every argument is passed through
         * unchanged and in the same order.
         */
        suspend fun submitPayment(session: String, ch: String, price: String, type: String,
                                  count: Int, cashFeeId: String, payId: String,
                                  ggProductID: String, inAppOrderId: String, transACtionID: String
        ) {
            // the last argument (pay type) keeps its default
            googlePayHelper?.startPay(
                session, ch, price, type,
                count, cashFeeId,
                payId, ggProductID,
                inAppOrderId, transACtionID
            )
        }

        /**
         * Without a user or session id the order is skipped and nothing is reported. Otherwise
         * payCode goes in as the price, type is fixed at "1" and payId at "0", and both the order
         * and transaction ids are empty.
         */
        suspend fun submitOverseasOrder(payCode: String, productID: String, orderCount: Int, feeId: String) {
            //海外渠道的  ch=overseasch
            val userInfo = UserServiceProvider.getUserInfo()
            val sessionId = userInfo?.session_id
            if (sessionId != null) {
                submitPayment(
                    sessionId,
                    "overseasch",
                    payCode,
                    "1",
                    orderCount,
                    feeId,
                    "0", productID,
                    "", ""
                )
            }
        }

        suspend fun queryProductDetail(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
            googlePayHelper?.queryInAppPriceFree(productId, callback)
        }

        /**
         * Queries the subscription price, whereas queryProductDetail queries the in-app price.
         */
        suspend fun queryPurchase(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
            googlePayHelper?.querySubsPriceFree(productId, callback)
        }

        /**
         * Disconnects but keeps the manager, so the next start connects the same instance again.
         */
        fun stop() {
            googlePayHelper?.disconnect()
        }
    }

    /**
     * Creates the delegate only on the first call; later calls reuse it and connect again.
     */
    override fun onCreate(activity: BaseActivity, callback: ((Boolean) -> Unit)?) {
        if (delegate == null) {
            delegate = PayDelegate()
        }
        delegate?.start(activity, callback)

    }


    override fun onDestroy() {
        delegate?.stop()
    }

    /**
     * Opens the recharge screen with the amount and product id as extras, and registers no result
     * observer.
     */
    override fun payByMethod(activity: AppCompatActivity, num: Int, productId: String) {
        activity.startActivity(
            Intent(activity, RechargeActivity::class.java)
                .putExtra("half", false)
                .putExtra("num", num)
                .putExtra("productId", productId)
        )
    }

    override suspend fun submitOverseasOrder(
        payCode: String,
        productID: String,
        orderCount: Int,
        feeId: String
    ) {
        delegate?.submitOverseasOrder(payCode, productID, orderCount, feeId)
    }
}
