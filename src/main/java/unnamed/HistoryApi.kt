/*
 * Builds request parameter maps for the history, order and source calls. Each method starts from
 * EasouHelp.baseParams(), adds its own fields and runs the service call through callRequest. The
 * paged calls share one fixed page size, which pageSize exposes.
 */
package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.provider.UserServiceProvider

object HistoryApi: BaseApi() {
    private const val PAGE_SIZE = 20
    val pageSize: Int
        get() = PAGE_SIZE

    suspend fun fetchOrder(ChannelID: Int, orderNum: String?) = EasouHelp.baseParams().let { params ->
        params["channelid"] = ChannelID
        params["orderNum"] = orderNum
        callRequest {
            ApiClient.apiService.postOrder(params)
        }
    }

    suspend fun fetchHistoryPage(page: Int) = EasouHelp.baseParams().let { params ->
        params["page"] = page
        // session_id is sent only when both the user info and its session exist; otherwise the
        // request goes out without it.
        UserServiceProvider.getUserInfo()?.session_id?.let { params["session_id"] = it }
        params["size"] = PAGE_SIZE
        callRequest {
            ApiClient.apiService.postHistoryPage(params)
        }
    }

    suspend fun fetchHistoryRecords(page: Int) = EasouHelp.baseParams().let { params ->
        params["page"] = page
        UserServiceProvider.getUserInfo()?.session_id?.let { params["session_id"] = it }
        params["size"] = PAGE_SIZE
        callRequest {
            ApiClient.apiService.postHistoryRecords(params)
        }
    }
    suspend fun fetchFrom(from: Int) = EasouHelp.baseParams().let { params ->
        params["from"] = from
        callRequest {
            ApiClient.apiService.postFrom(params)
        }
    }
}
