package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.CollectList
import com.milafen.common.model.SuccessInfo

/** Server calls of the main module: the user's list (collect / reserve) and its states. */
class MainApi private constructor() : BaseRepository() {

    /** Adds [gid] to the user's list; [recent] = 1 reserves a trailer (foreshow) drama. */
    suspend fun fetchVideoList(gid: Long, collect: Int, hot: Int, recent: Int): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params["gid"] = gid
        params["collect"] = collect
        params["sort"] = hot
        params["foreshow"] = recent
        return request { ApiClient.service().fetchVideoList(params) }
    }

    suspend fun fetchCollectList(page: Int, size: Int): CollectList? {
        val params = EasouHelp.baseParams()
        params["page"] = page
        params["size"] = size
        return request { ApiClient.service().fetchCollectList(params) }
    }

    /** Removes the given dramas (gids) from the user's list. */
    suspend fun submitOrder(goods: List<Any?>, session_id: String?): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params["gid"] = goods.joinToString("!@")
        params["session_id"] = session_id
        return request { ApiClient.service().submitOrder(params) }
    }

    /** Asks whether [id] is in the user's list (answer in `collect`). */
    suspend fun updateCollect(id: Long, session_id: String?): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params["gid"] = id
        params["session_id"] = session_id
        return request { ApiClient.service().updateCollect(params) }
    }

    companion object {
        val instance: MainApi by lazy { MainApi() }
    }
}
