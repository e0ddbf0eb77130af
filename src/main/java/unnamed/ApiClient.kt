/*
 * Declares every call to the app server and builds the one Retrofit client that makes them. Each
 * ApiService method posts a params map to a path under the base URL. FormConverterFactory turns
 * that map into a form body, and Gson parses the JSON answer into the method's return type.
 * ApiClient.apiService builds the service on first use and keeps it, rebuilding only when the base
 * URL setting differs from the one it was built for. Access is synchronized, so two threads never
 * build at once.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.BalanceInfo
import com.milafen.common.model.ChatRoles
import com.milafen.common.model.CollectList
import com.milafen.common.model.ConsumeHistoryData
import com.milafen.common.model.CreateRole
import com.milafen.common.model.ExitLoginResult
import com.milafen.common.model.Feedback
import com.milafen.common.model.Feedbacks
import com.milafen.common.model.FreshPayHistoryItemStatusData
import com.milafen.common.model.GooglePayVerifyInfo
import com.milafen.common.model.HomeIndexPage
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.ModifyIconInfo
import com.milafen.common.model.PayData
import com.milafen.common.model.PayEpisode
import com.milafen.common.model.PayHistoryData
import com.milafen.common.model.PayOrder
import com.milafen.common.model.PayResultInfo
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.model.RecPlayletsInfo
import com.milafen.common.model.SuccessInfo
import com.milafen.common.model.UserInfo
import com.milafen.common.model.VideoStateData
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/** Parameters of a call: the common params plus the call's own keys. */
typealias Params = Map<String, @JvmSuppressWildcards Any?>

/** The app server's calls. Each sends its params as a form and answers with the caller's model, a refusal too (success false). */
interface ApiService {
    @POST("home/list") suspend fun fetchList(@Body params: Params): HomeIndexPage
    @POST("home/recommend") suspend fun fetchDefaultType(@Body params: Params): RecPlayletsInfo
    @POST("home/entrance") suspend fun fetchIdList(@Body params: Params): ActivityEntranceData
    @POST("home/campaign") suspend fun fetchCampaign(@Body params: Params): PromotionInfoData
    @POST("user/scene") suspend fun reportScene(@Body params: Params): JsonObject
    @POST("user/channel") suspend fun reportChannel(@Body params: Params): SuccessInfo
    @POST("user/push") suspend fun reportPush(@Body params: Params): SuccessInfo
    @POST("user/info") suspend fun fetchUserInfo(@Body params: Params): UserInfo
    // Posts to the same path as fetchUserInfo; the same answer is parsed into BalanceInfo, so only
    // the fields that model declares are read.
    @POST("user/info") suspend fun fetchBalance(@Body params: Params): BalanceInfo
    @POST("user/login") suspend fun loginSns(@Body params: Params): UserInfo
    @POST("user/logout") suspend fun logout(@Body params: Params): ExitLoginResult
    @POST("user/nickname") suspend fun modifyNickName(@Body params: Params): SuccessInfo
    // The one call whose body is not a Map. FormConverterFactory declines it, so the multipart
    // parts are sent as they are.
    @POST("user/icon") suspend fun uploadIcon(@Body body: MultipartBody): ModifyIconInfo
    @POST("user/from") suspend fun postFrom(@Body params: Params): SuccessInfo
    @POST("task/report") suspend fun reportTask(@Body params: Params): SuccessInfo
    @POST("task/reward") suspend fun fetchByType(@Body params: Params): SuccessInfo
    @POST("chat/roles") suspend fun requestRoles(@Body params: Params): ChatRoles
    @POST("chat/myroles") suspend fun getChatRoles(@Body params: Params): ChatRoles
    @POST("chat/delete") suspend fun deleteChatRole(@Body params: Params): SuccessInfo
    @POST("chat/create") suspend fun createChatRole(@Body params: Params): CreateRole
    @POST("chat/edit") suspend fun editChatRole(@Body params: Params): CreateRole
    @POST("chat/start") suspend fun startChat(@Body params: Params): JsonObject
    @POST("chat/history") suspend fun fetchChatHistory(@Body params: Params): JsonObject
    @POST("chat/history/delete") suspend fun deleteChats(@Body params: Params): SuccessInfo
    @POST("feedback/list") suspend fun fetchFeedbacks(@Body params: Params): Feedbacks
    @POST("feedback/submit") suspend fun submitFeedback(@Body params: Params): Feedback
    @POST("video/info") suspend fun getVideoInfo(@Body params: Params): MediaSummary
    @POST("video/unlock") suspend fun payEpisode(@Body params: Params): PayEpisode
    @POST("video/next") suspend fun getNextRecommend(@Body params: Params): JsonObject
    @POST("video/similar") suspend fun recPlaylets(@Body params: Params): RecPlayletsInfo
    @POST("video/states") suspend fun fetchByGroupIds(@Body params: Params): VideoStateData
    @POST("collect/add") suspend fun fetchVideoList(@Body params: Params): SuccessInfo
    @POST("collect/list") suspend fun fetchCollectList(@Body params: Params): CollectList
    @POST("collect/remove") suspend fun submitOrder(@Body params: Params): SuccessInfo
    @POST("collect/state") suspend fun updateCollect(@Body params: Params): SuccessInfo
    @POST("pay/products") suspend fun fetchPayData(@Body params: Params): PayData
    @POST("pay/create") suspend fun createOrder(@Body params: Params): PayOrder
    @POST("pay/verify") suspend fun verifyGooglePay(@Body params: Params): GooglePayVerifyInfo
    @POST("pay/result") suspend fun getPayResult(@Body params: Params): PayResultInfo
    @POST("pay/cancel") suspend fun cancelOrder(@Body params: Params): SuccessInfo
    @POST("pay/records") suspend fun postHistoryRecords(@Body params: Params): PayHistoryData
    @POST("pay/consume") suspend fun postHistoryPage(@Body params: Params): ConsumeHistoryData
    @POST("pay/status") suspend fun postOrder(@Body params: Params): FreshPayHistoryItemStatusData
}

/**
 * The one client of the app server. [service] and [apiService] are the same instance. The base
 * URL is the system property [BASE_URL_PROPERTY] (tests point it at a local server), else the
 * placeholder host; the client is rebuilt when the setting changes.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "app.server.url"
    private const val DEFAULT_BASE_URL = "https://api.streaming.example/"

    val gson = Gson()
    /**
     * builtFor and built change together and are only touched inside the synchronized getter, so a
     * cached service always matches the URL recorded beside it.
     */
    private var builtFor: String? = null
    private var built: ApiService? = null

    val apiService: ApiService
        @Synchronized get() {
            // The property is read on every access, so changing it at run time takes effect on the
            // next call. Retrofit rejects a base URL that does not end in "/", so one is appended:
            // a value ending in ":8080" becomes ":8080/".
            val url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }
            // A cached service is reused only for the same URL. After a change, a new one replaces
            // it, and callers still holding the old instance keep talking to the old host.
            built?.let { if (url == builtFor) return it }
            // A fresh OkHttpClient is made per rebuild: 10 seconds to connect and 20 seconds to
            // read before a call fails.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
            // Retrofit asks converter factories in the order they were added. The form factory
            // comes first so that Map bodies become forms; it returns null for every other type
            // and does not convert responses, so those fall through to Gson.
            return Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(FormConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(ApiService::class.java)
                .also { built = it; builtFor = url }
        }

    /**
     * Lets Java callers write ApiClient.service() instead of going through INSTANCE.
     */
    @JvmStatic
    fun service(): ApiService = apiService

    /** Sends a params map as a form; null values are left out. */
    private object FormConverterFactory : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            // getRawType strips generics, so every Params argument (a Map of any key and value
            // types) matches here.
            if (!Map::class.java.isAssignableFrom(getRawType(type))) return null
            return Converter<Map<String, Any?>, RequestBody> { params ->
                val form = FormBody.Builder()
                // Values are sent with toString(). For example, gid 42L becomes "42" and true
                // becomes "true". A null value leaves the key out of the form entirely rather than
                // sending it empty, and FormBody.Builder URL-encodes keys and values.
                params.forEach { (key, value) -> if (value != null) form.add(key, value.toString()) }
                form.build()
            }
        }
    }
}
