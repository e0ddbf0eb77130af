package unnamed

import android.app.Activity
import android.os.SystemClock

/**
 * Double back press to exit: the first press runs [handleExit]'s first callback (the "press again"
 * tip); a second press within [EXIT_WINDOW_MS] runs the second callback and finishes the activity.
 */
object ExitHelper {

    private const val EXIT_WINDOW_MS = 2000L

    /** When the press that started the current window came, or null when no window is open. */
    private var lastPressAt: Long? = null

    @JvmStatic
    fun handleExit(activity: Activity, onFirstPress: () -> Unit, onSecondPress: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastPressAt
        if (last != null && now - last <= EXIT_WINDOW_MS) {
            lastPressAt = null
            onSecondPress()
            activity.finish()
        } else {
            lastPressAt = now
            onFirstPress()
        }
    }
}
