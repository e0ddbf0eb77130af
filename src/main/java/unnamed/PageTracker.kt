package unnamed

import android.content.Context

/** Reports page events (visits) with their params to the app's analytics. */
object PageTracker {

    /** For callers that reach this object as `instance`. */
    val instance: PageTracker
        get() = this

    fun report(context: Context?, event: String, value: String, params: Map<String, String?>) {
        Analytics.track(context, event, value, params)
    }
}
