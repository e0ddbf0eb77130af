/*
 * Fetches one page of the user's collection through callRequest, always asking for 20 items.
 */
package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.CollectList

/** Pages of the user's list of dramas. */
object CollectApi : BaseApi() {
    private const val PAGE_SIZE = 20

    /**
     * Gives callers the size that each page request sends.
     */
    fun pageSize(): Int = PAGE_SIZE

    suspend fun fetchPage(page: Int): CollectList? {
        val params = EasouHelp.baseParams()
        params["page"] = page
        params["size"] = PAGE_SIZE
        return callRequest { ApiClient.service().fetchCollectList(params) }
    }
}
