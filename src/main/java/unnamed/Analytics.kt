package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.util.WeakHashMap

/**
 * The app's analytics facade. It keeps no server of its own: events with a 6-character Adjust
 * event token (trackEvent(token, map), reportOrder) go to Adjust with their params as callback
 * parameters; every other event goes to Facebook's AppEventsLogger as a named event with its
 * params in the bundle.
 *
 * Event shapes the callers use:
 * - a page view (a page name only) is the event [EVENT_VISIT] with "page" = the name;
 * - params without an event name (page/block clicks) are the event [EVENT_CLICK];
 * - a named event (ad funnel "b_*", pay-step codes "1".."15", ...) keeps its name.
 *
 * The channel ids ([setClId], [setChType]) and the user tag ([setUserTag]) are added to every
 * event once set.
 */
object Analytics {
    private const val TAG = "Analytics"
    private const val EVENT_VISIT = "b_visit"
    private const val EVENT_CLICK = "b_click"
    private const val EVENT_PAGE_STAY = "b_page_stay"

    /** Orders are charged in US dollars. */
    private const val ORDER_CURRENCY = "USD"

    private var clId: String? = null
    private var chType: String? = null
    private var userTag: String? = null
    private var logEnabled = true
    private var facebookLogger: AppEventsLogger? = null
    private val resumedAt = WeakHashMap<Activity, Long>()

    // Page views.

    @JvmStatic
    fun trackPage(page: String) = visit(page)

    // Events given as key/value pairs (first = key, second = value).

    @JvmStatic
    fun track(vararg params: Pair<String, Any?>) = send(EVENT_CLICK, params.toMap())

    @JvmStatic
    fun track(event: String, vararg params: Pair<String, Any?>) = send(event, params.toMap())

    /** A step code with a message, e.g. a pay step that failed and why. */
    @JvmStatic
    fun trackWithMessage(code: String, message: String?) = send(code, mapOf("message" to message))

    /**
     * A named event with a value and params. The value ("0" from every caller) is the event's
     * value to sum when it is a number.
     */
    @JvmStatic
    fun track(context: Context?, event: String, value: String, params: Map<String, String?>?) =
        send(event, params.orEmpty(), value.toDoubleOrNull(), context)

    // Adjust events.

    /** An Adjust event: [token] is the event token, [params] its callback parameters. */
    @JvmStatic
    fun trackEvent(token: String, params: Map<String, String?>?) {
        val event = adjustEvent(token, params.orEmpty())
        echo("adjust $token", event.callbackParameters)
        Adjust.trackEvent(event)
    }

    /** An order paid or pending ([type]), reported to Adjust as revenue under [token]. */
    @JvmStatic
    fun reportOrder(
        token: String, revenue: Double, orderId: String?, type: String, feeId: String?, userId: String?
    ) {
        val event = adjustEvent(token, mapOf("type" to type, "fee_id" to feeId, "user_id" to userId))
        event.setRevenue(revenue, ORDER_CURRENCY)
        if (!orderId.isNullOrEmpty()) event.setOrderId(orderId)
        echo("adjust order $token $revenue $orderId", event.callbackParameters)
        Adjust.trackEvent(event)
    }

    /** The start of a purchase of [sku]: Facebook's standard "initiated checkout" event. */
    @JvmStatic
    fun reportPurchaseStart(sku: String) =
        send(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, mapOf(AppEventsConstants.EVENT_PARAM_CONTENT_ID to sku))

    // Activity time on screen.

    /** Notes when [activity] came to the front. */
    @JvmStatic
    fun onPageStart(activity: Activity) {
        resumedAt[activity] = System.currentTimeMillis()
    }

    /** Reports how many whole seconds [activity] stayed in front since [onPageStart]. */
    @JvmStatic
    fun onPageEnd(activity: Activity) {
        val start = resumedAt.remove(activity) ?: return
        val seconds = (System.currentTimeMillis() - start) / 1000
        send(EVENT_PAGE_STAY, mapOf("page" to activity.javaClass.simpleName, "duration" to seconds.toString()))
    }

    // Common values and switches.

    @JvmStatic
    fun setClId(id: String?) {
        clId = id
    }

    @JvmStatic
    fun setChType(type: String?) {
        chType = type
    }

    @JvmStatic
    fun setUserTag(tag: String?) {
        userTag = tag
    }

    /** Turns the Facebook SDK's debug output on or off. */
    @JvmStatic
    fun setDebugMode(enabled: Boolean) {
        FacebookSdk.setIsDebugEnabled(enabled)
    }

    /** Turns the echo of every event to [Logger] on or off. */
    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    private fun visit(page: String) = send(EVENT_VISIT, mapOf("page" to page))

    private fun Array<out Pair<String, Any?>>.toMap(): Map<String, String?> {
        val map = LinkedHashMap<String, String?>()
        for ((key, value) in this) map[key] = value?.toString()
        return map
    }

    private fun withCommon(params: Map<String, String?>): Map<String, String?> {
        val all = LinkedHashMap(params)
        clId?.takeIf { it.isNotEmpty() }?.let { all["cl_id"] = it }
        chType?.takeIf { it.isNotEmpty() }?.let { all["ch_type"] = it }
        userTag?.takeIf { it.isNotEmpty() }?.let { all["user_tag"] = it }
        return all
    }

    private fun adjustEvent(token: String, params: Map<String, String?>): AdjustEvent {
        val event = AdjustEvent(token)
        for ((key, value) in withCommon(params)) {
            if (value != null) event.addCallbackParameter(key, value)
        }
        return event
    }

    /** A named Facebook event; dropped (after the echo) while the Facebook SDK isn't initialised. */
    private fun send(event: String, params: Map<String, String?>, value: Double? = null, context: Context? = null) {
        val all = withCommon(params)
        echo(event, all)
        if (!FacebookSdk.isInitialized()) return
        val bundle = Bundle()
        for ((key, v) in all) bundle.putString(key, v)
        val logger = loggerFor(context ?: Utils.getApp())
        if (value != null) logger.logEvent(event, value, bundle) else logger.logEvent(event, bundle)
    }

    @Synchronized
    private fun loggerFor(context: Context): AppEventsLogger =
        facebookLogger ?: AppEventsLogger.newLogger(context.applicationContext).also { facebookLogger = it }

    private fun echo(event: String, params: Map<String, String?>?) {
        if (logEnabled) Logger.d(TAG, "$event $params")
    }
}
