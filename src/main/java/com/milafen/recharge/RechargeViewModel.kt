/*
 * Wraps one PayManager for the recharge screen. onCreate creates and connects it, and every other
 * method uses it, so calling any of them first throws because the lateinit field is still unset.
 * Payment and retry calls run through launchUI, whose error handler only logs the message.
 */
package com.milafen.recharge

import com.milafen.network.viewmodel.BaseViewModel
import unnamed.PayManager
import unnamed.UserMessages

class RechargeViewModel : BaseViewModel() {
    private lateinit var googlePay: PayManager

    fun getHpOpen(): Boolean {
        return googlePay.isResultPending()
    }

    fun getHpResult() {
        // Reports the charge before syncing the pending result.
        googlePay.reportCharge()
        googlePay.syncPayResult(true)
    }

    fun cancleHpResult() {
        launchUI({ code: Int?, message: String? ->
            UserMessages.log(message) }) {
            googlePay.retryOrder()
        }
    }

    fun onCreate(activity: RechargeActivity, callback: ((Boolean) -> Unit)? = null) {
        // Each call replaces the previous manager without disconnecting it.
        googlePay = PayManager()
        googlePay.connect(activity, callback)
    }

    fun openPay(session_id: String, expandCode: String, charge: String, rechargeType: String,
                count: Int, appFeeId: String, flagId: String,
                googleProductId: String, type: String, transACtionID: String?, payType:Int) {
        launchUI({ code: Int?, message: String? ->
            UserMessages.log(message)
        }) {
            googlePay.startPay(session_id, expandCode, charge, rechargeType, count, appFeeId, flagId, googleProductId, type, transACtionID, payType)
        }
    }

    fun onDestroy() {
        googlePay.disconnect()
    }

    fun queryProductIdFormattedPrice(productId: String, callback: (String) -> Unit) {
        googlePay.queryProductPrice(productId, callback)
    }
}
