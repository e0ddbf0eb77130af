/*
 * Builds the pay flow's server calls: order creation, Play purchase verification, result lookup
 * and cancellation. Each method starts from EasouHelp.baseParams(), adds its own keys and runs the
 * matching ApiClient service method through callRequest. callRequest only invokes the call, so
 * network, HTTP and parse failures are thrown to the caller. Wrapping a call in safeRequest turns
 * them into an error code and a null result.
 */
package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.GooglePayVerifyInfo
import com.milafen.common.model.PayOrder
import com.milafen.common.model.PayResultInfo
import com.milafen.common.model.SuccessInfo

/** Orders: create (unpaid), verify a Play purchase, read the result, cancel. */
object PaymentService : BaseApi() {

    suspend fun createOrder(
        channelid: String, sessionId: String, expandCode: String, charge: String,
        rechargeType: String, rechargeMode: Int, count: Int, appFeeId: String, flagId: String,
        sku: String, type: String, couponCode: String?
    ): PayOrder? {
        val params = EasouHelp.baseParams()
        params["channelid"] = channelid
        params["session_id"] = sessionId
        params["expandCode"] = expandCode
        params["charge"] = charge
        params["rechargeType"] = rechargeType
        params["rechargeMode"] = rechargeMode
        params["count"] = count
        params["appFeeId"] = appFeeId
        params["flagId"] = flagId
        // The Play product id is sent under the key productId, not sku; couponCode may be null and
        // is put as it is.
        params["productId"] = sku
        params["type"] = type
        params["couponCode"] = couponCode
        return callRequest { ApiClient.service().createOrder(params) }
    }

    suspend fun verifyGooglePay(invoice: String, purchaseToken: String): GooglePayVerifyInfo? {
        val params = EasouHelp.baseParams()
        params["invoice"] = invoice
        params["purchaseToken"] = purchaseToken
        return callRequest { ApiClient.service().verifyGooglePay(params) }
    }

    /**
     * Looks up an order by its invoice alone, without the purchase token that verification also
     * needs.
     */
    suspend fun getPayResult(invoice: String): PayResultInfo? {
        val params = EasouHelp.baseParams()
        params["invoice"] = invoice
        return callRequest { ApiClient.service().getPayResult(params) }
    }

    suspend fun cancelOrder(channelid: String, invoice: String, code: Int): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params["channelid"] = channelid
        params["invoice"] = invoice
        params["code"] = code
        return callRequest { ApiClient.service().cancelOrder(params) }
    }
}
