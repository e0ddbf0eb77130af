/*
 * Connects the pay screens to the payment layer. onCreate must run first because it stores the
 * activity and creates and initialises the PayManager, which every later call uses; onDestroy
 * disconnects it. freshData loads PayData for a pay type into LiveData and shares its cl id. pay
 * turns a purchase into an openPay call. queryGifts and queryPrices ask the PayManager for store
 * prices. Each of these coroutine calls runs through launchUI with an error handler that shows a
 * toast.
 */
package com.milafen.recharge.client

import androidx.lifecycle.MutableLiveData
import com.milafen.common.base.BaseActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.PayData
import com.milafen.common.model.PayDataKt.isContinuePayType
import com.milafen.common.provider.UserServiceProvider
import com.milafen.network.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import unnamed.Analytics
import unnamed.PayManager
import unnamed.init
import unnamed.payOrder
import com.milafen.common.model.PayDataConstruct
import unnamed.PayRepository
import unnamed.UserMessages

class PayViewModel : BaseViewModel() {
    val payData = MutableLiveData<PayData>()
    /**
     * lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var googlePay: PayManager
    private lateinit var activity: BaseActivity

    fun onCreate(activity: BaseActivity) {
        this.activity = activity
        googlePay = PayManager().apply { init(activity) }
    }

    fun onDestroy() {
        googlePay.disconnect()
    }

    fun freshData(payType: Int) = launchUI({ _, msg ->
        UserMessages.showToast(msg)
        (activity as AbsPayActivity<*, *>).showLoading2()
    }) {
        payData.value = PayRepository.fetchPayData(payType)
        // Runs only when the fetch returned data; the cl id is stored under key_cl_id_new and
        // passed to EasouHelp and Analytics so all hold the same value.
        payData.value?.apply {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode("key_cl_id_new", cl)
            EasouHelp.setClId(cl)
            Analytics.setClId(cl)
            // delayPay from the same response is handed to EasouHelp alongside the cl id.
            EasouHelp.setDelayPay(delayPay)
        }
    }

    private fun openPay(
        sessionId: String, payType: String, feeMoney: String, src: String, feeCount: Int,
        feeId: String, goodsFeeId: String, clientFeeId: String, clientFeeCount: String, giftId: String,
    ) = launchUI({ err, msg ->
        UserMessages.showToast(msg)
    }) {
        googlePay.payOrder(
            sessionId, payType, feeMoney, src, feeCount,
            feeId, goodsFeeId, clientFeeId, clientFeeCount, giftId
        )
    }

    fun pay(
        money: String, productId: String, gid: String = "", clientFeeCount: Int = 1,
        appFeeId: String = "0"
    ) {
        // With no user info or a null session_id the let block is skipped, so nothing is launched
        // and no toast appears.
        UserServiceProvider.getUserInfo()?.session_id?.let {
            // Example: pay("4.99", "p1") gives openPay(session, "overseasch", "4.99", "1", 1, "0",
            // "0", "p1", "1", ""); appFeeId fills both feeId and goodsFeeId, and productId becomes
            // clientFeeId.
            openPay(
                it, "overseasch", money, "1",
                clientFeeCount, appFeeId, appFeeId, productId, clientFeeCount.toString(), gid
            )
        }
    }

    fun queryGifts(gifts: MutableList<PayData.PayGift>) = launchUI({ _, msg ->
        UserMessages.showToast(msg)
    }) {
        googlePay.queryGiftPrices(gifts)
    }

    fun queryPrices(prices: MutableList<PayData.Price>, callback: (PayDataConstruct.FormattedPriceResult) -> Unit) = launchUI({ _, msg ->
        UserMessages.showToast(msg)
    }) {
        // In-app and subscription prices are queried separately, each only if such a price exists
        val unSigned = mutableListOf<PayData.Price>()
        val signed = mutableListOf<PayData.Price>()
        prices.forEach {
            // Types for which isContinuePayType is true are treated as subscriptions, and all
            // other types as in-app products.
            if (isContinuePayType(it.type)) signed.add(it) else unSigned.add(it)
        }
        // Both queries receive the same callback, so a list with both kinds of price reaches it
        // from two separate queries.
        if (unSigned.size > 0) googlePay.queryInAppPrices(unSigned, callback)
        if (signed.size > 0) googlePay.querySubsPrices(signed, callback)
    }
}
