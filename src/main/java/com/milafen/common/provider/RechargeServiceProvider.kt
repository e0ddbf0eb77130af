package com.milafen.common.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.milafen.common.base.BaseActivity
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.service.IRechargeService

/**
 * Front for the routed IRechargeService. The generated Autowired class fills rechargeService when
 * the object is created; every member forwards to it.
 */
object RechargeServiceProvider {

    /**
     * Outcome of a recharge, carried by UiEvent.RechargeResultEvent.
     */
    enum class PayResult {
        SUCCESS,
        FAIL,
        CLOSE
    }

    /**
     * Assigned by the router during init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var rechargeService: IRechargeService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Connects the billing client for this activity, so that unfinished purchases are restored
     * before any recharge starts.
     */
    @JvmStatic
    fun register(activity: AppCompatActivity) {
        rechargeService.openRechargePage(activity)
    }

    /**
     * Opens the recharge page; observer, when given, receives each PayResult it reports.
     */
    @JvmStatic
    @JvmOverloads
    fun startRecharge(activity: AppCompatActivity, observer: Observer<PayResult>? = null) {
        @Suppress("UNCHECKED_CAST")
        rechargeService.showRechargeDialog(activity, observer as Observer<Any>?)
    }

    /**
     * Opens the recharge landing page for a push type (1 and 2 are the first-day pages), with no
     * preselected product.
     */
    @JvmStatic
    fun showRechargeOfType(activity: AppCompatActivity, type: Int) {
        rechargeService.payByMethod(activity, type, "")
    }

    /**
     * Starts the pay session for a screen; callback says whether the pay channel is ready.
     * Paired with onDestroy.
     */
    @JvmStatic
    fun onCreate(activity: BaseActivity, callback: (Boolean) -> Unit) {
        rechargeService.onCreate(activity, callback)
    }

    @JvmStatic
    fun onDestroy() {
        rechargeService.onDestroy()
    }

    /**
     * Submits an order of count units of productId at the given price, under the app fee id.
     */
    @JvmStatic
    suspend fun pay(money: String, productId: String, count: Int, appFeeId: String) {
        rechargeService.submitOverseasOrder(money, productId, count, appFeeId)
    }

    /**
     * Looks up the formatted price of a one-time product.
     */
    @JvmStatic
    suspend fun queryPrices(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        rechargeService.queryProductDetail(productId, callback)
    }

    /**
     * Looks up the formatted price of a subscription product.
     */
    @JvmStatic
    suspend fun querySubPrices(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        rechargeService.queryPurchase(productId, callback)
    }
}
