/*
 * Builds request parameters for a set of server calls and runs each call through the inherited
 * request wrapper, returning a nullable model. Each suspend method starts from
 * EasouHelp.baseParams(), adds its own fields, then calls one ApiClient.service() method inside
 * request. requestWithLifecycle and submitFeedbackWithTag launch those suspend calls on the main
 * dispatcher. They pass failures through safeRequest to UserMessages.log and the caller's
 * errorBlock, and hand results to responseBlock. fetchCampaign also reads attribution values from
 * the default MMKV store.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.ChatRoles
import com.milafen.common.model.Feedback
import com.milafen.common.model.Feedbacks
import com.milafen.common.model.HomeIndexPage
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.model.RecPlayletsInfo
import com.milafen.common.model.SuccessInfo
import com.milafen.common.model.VideoStateData
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ServerApi : BaseRepository() {

    suspend fun fetchIdList(ids: IntArray): ActivityEntranceData? {
        val params = EasouHelp.baseParams()
        // Ids are sent as one comma-joined string, e.g. [3, 7, 9] becomes "3,7,9"; an empty array
        // sends an empty string.
        params.put("ids", ids.joinToString(","))
        return request { ApiClient.service().fetchIdList(params) }
    }

    // Typed by the caller's model (AreaStatus), read from the server's answer.
    suspend inline fun <reified T> reportScene(isGame: Boolean): T? {
        val params = EasouHelp.baseParams()
        // true sends postScene 1 and false sends 0.
        params.put("postScene", if (isGame) 1 else 0)
        return request {
            // The service result is parsed by Gson into the T named at the call site; inline with
            // reified lets T::class.java be read at runtime.
            ApiClient.gson.fromJson(ApiClient.service().reportScene(params), T::class.java)
        }
    }

    suspend fun requestRoles(roleIds: String): ChatRoles? {
        val params = EasouHelp.baseParams()
        params.put("roleIds", roleIds)
        return request {
            ApiClient.service().requestRoles(params)
        }
    }

    suspend fun postParams(params: Map<String, Any?>): Feedbacks? {
        val p = EasouHelp.baseParams()
        // Caller entries are added after the base ones, so a caller key equal to a base key
        // replaces that base value.
        p.putAll(params)
        return request { ApiClient.service().fetchFeedbacks(p) }
    }

    fun requestWithLifecycle(
        params: Map<String, Any?>,
        activity: AppCompatActivity?,
        errorBlock: (Int, String) -> Unit,
        responseBlock: (Feedbacks?) -> Unit
    ) {
        // Without an activity the request runs in the global scope
        val scope = activity?.lifecycleScope ?: GlobalScope
        // Both callbacks run on the main thread. Under lifecycleScope, destroying the activity
        // cancels the coroutine, so neither callback may run.
        scope.launch(Dispatchers.Main) {
            safeRequest({ code, msg ->
                UserMessages.log(msg)
                errorBlock(code, msg)
            }) {
                val resp = postParams(params) as Feedbacks?
                responseBlock(resp)
            }
        }
    }

    suspend fun fetchDefault(): HomeIndexPage? {
        val params = EasouHelp.baseParams()
        // Same fetchList endpoint as fetchWaterfallPage, but without start, size or waterfall
        // fields.
        return request { ApiClient.service().fetchList(params) }
    }

    suspend fun fetchWaterfallPage(start: Int, size: Int, waterfall: Int): HomeIndexPage? {
        val params = EasouHelp.baseParams()
        params.put("start", start)
        params.put("size", size)
        params.put("waterfall", waterfall)
        return request { ApiClient.service().fetchList(params) }
    }

    suspend fun fetchCampaign(): PromotionInfoData? {
        val params = EasouHelp.baseParams()
        // Each attribution field is added only when MMKV holds a value for its key, so missing
        // values send no field at all.
        MMKV.defaultMMKV().decodeString("campaign")?.let { params.put("campaignId", it) }
        MMKV.defaultMMKV().decodeString("adid")?.let { params.put("adId", it) }
        MMKV.defaultMMKV().decodeString("adgroup")?.let { params.put("adgroupId", it) }
        return request { ApiClient.service().fetchCampaign(params) }
    }

    suspend fun reportTask(taskKey: String, taskNum: String, type: String): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params.put("taskKey", taskKey)
        params.put("taskNum", taskNum)
        params.put("type", type)
        // Current epoch milliseconds are attached as t on every report.
        params.put("t", System.currentTimeMillis())
        return request { ApiClient.service().reportTask(params) }
    }

    suspend fun fetchByGroupIds(list: List<*>): VideoStateData? {
        val params = EasouHelp.baseParams()
        // Group ids are joined with "!@", e.g. [a, b] becomes "a!@b".
        params.put("gid", list.joinToString("!@"))
        return request { ApiClient.service().fetchByGroupIds(params) }
    }

    suspend fun fetchByType(type: Int): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params.put("type", type)
        return request { ApiClient.service().fetchByType(params) }
    }

    suspend fun fetchDefaultType(): RecPlayletsInfo? {
        val params = EasouHelp.baseParams()
        params.put("type", 1)
        return request { ApiClient.service().fetchDefaultType(params) }
    }

    suspend fun submitFeedback(params: Map<String, Any?>): Feedback? {
        val p = EasouHelp.baseParams()
        p.putAll(params)
        return request { ApiClient.service().submitFeedback(p) }
    }

    fun submitFeedbackWithTag(
        params: Map<String, Any?>,
        activity: AppCompatActivity?,
        errorBlock: (Int, String) -> Unit,
        responseBlock: (Feedback?) -> Unit,
        tag: String
    ) {
        // Without an activity the request runs in the global scope
        val scope = activity?.lifecycleScope ?: GlobalScope

        scope.launch(Dispatchers.Main) {
            safeRequest({ code, msg ->
                UserMessages.log(msg)
                errorBlock(code, msg)
            }) {
                val value = submitFeedback(params) as Feedback?
                value?.content = tag
                responseBlock(value)
            }
        }
    }

    suspend fun reportChannel(): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params.put("channelid", 24)
        return request { ApiClient.service().reportChannel(params) }
    }

    suspend fun reportPush(pushId: String): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params.put("pushid", pushId)
        params.put("timeZone", TimeZone.getDefault().id)

        // now is read once so localtime and zoneTime describe the same instant.
        val now = System.currentTimeMillis()
        // The formatter uses the device's default zone, so zoneTime is local wall-clock time
        // matching the timeZone id sent above, while localtime stays zone-free epoch milliseconds.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        params.put("localtime", now)
        params.put("zoneTime", formatter.format(Date(now)))

        return request { ApiClient.service().reportPush(params) }
    }
}
