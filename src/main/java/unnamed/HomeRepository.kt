/*
 * Video-page server calls. Each method starts from EasouHelp's common params, adds its own keys
 * and passes the service call to the inherited request wrapper, then returns that wrapper's
 * nullable result. getNextRecommend is the one call that does not take a typed answer from the
 * service: it parses the raw reply with ApiClient's Gson into whatever type the caller names.
 */
package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.HomeIndexPage
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.PayEpisode
import com.milafen.common.model.RecPlayletsInfo

/** Server calls of the video page. */
class HomeRepository : BaseRepository() {

    suspend fun getVideoInfo(videoId: Long, episodeSort: Long, episodeId: Long): MediaSummary? {
        val params = EasouHelp.baseParams()
        params["gid"] = videoId
        params["sort"] = episodeSort
        params["nid"] = episodeId
        return request { ApiClient.service().getVideoInfo(params) }
    }

    /** Unlocks episode [sort] of [videoId] (with coins, or by an ad when [adLock] is 1). */
    suspend fun payEpisode(videoId: Long, episodeSort: Long, sort: Int, adLock: Int): PayEpisode? {
        val params = EasouHelp.baseParams()
        params["gid"] = videoId
        params["episodeSort"] = episodeSort
        // The episode position to unlock goes under "sort", while the drama's episodeSort is sent
        // under its own key.
        params["sort"] = sort
        params["adLock"] = adLock
        return request { ApiClient.service().payEpisode(params) }
    }

    // Typed by the caller's model (NextRecommendInfo), read from the server's answer.
    suspend inline fun <reified T> getNextRecommend(ids: Set<Long>): T? {
        val params = EasouHelp.baseParams()
        // The ids are joined with "!@", so {12, 34} becomes "12!@34", and an empty set sends an
        // empty string.
        params["gid"] = ids.joinToString("!@")
        // T is reified, so T::class.java is the caller's model class at each call site, and Gson
        // maps the reply onto it.
        return request { ApiClient.gson.fromJson(ApiClient.service().getNextRecommend(params), T::class.java) }
    }

    suspend fun recPlaylets(videoId: Long): RecPlayletsInfo? {
        val params = EasouHelp.baseParams()
        params["gid"] = videoId
        return request { ApiClient.service().recPlaylets(params) }
    }

    suspend fun getHomeIndexPage(source: Int, locale: String): HomeIndexPage? {
        val params = EasouHelp.baseParams()
        params["source"] = source
        params["locale"] = locale
        return request { ApiClient.service().fetchList(params) }
    }
}
