package unnamed

import android.content.Context

/** Reports a named event with a value and params to the app's analytics. */
object StatisticsHelper {

    fun track(context: Context?, event: String, value: String, params: Map<String, String?>) {
        Analytics.track(context, event, value, params)
    }
}
