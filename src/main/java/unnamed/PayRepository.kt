package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.PayData

/** The price list of a pay page. */
object PayRepository : BaseApi() {
    suspend fun fetchPayData(payType: Int): PayData? {
        val params = EasouHelp.baseParams()
        params["payType"] = payType
        return callRequest { ApiClient.service().fetchPayData(params) }
    }
}
