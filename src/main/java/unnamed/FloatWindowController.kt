package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Times the home page's floating recommend window: once the page has been on screen for
 * [SHOW_AFTER_MS] in all (time while hidden or paused, e.g. under a dialog, does not count), it
 * calls [load] once, which fetches and shows the recommendation.
 */
class FloatWindowController(private val load: () -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private val fire = Runnable {
        fired = true
        startedAt = -1L
        load()
    }

    private var visible = false
    private var paused = false
    private var fired = false
    private var remainingMs = SHOW_AFTER_MS
    /** Uptime when the running wait began, or -1 while it is not running. */
    private var startedAt = -1L

    fun showController() {
        visible = true
        update()
    }

    fun hideController() {
        visible = false
        update()
    }

    fun pauseController() {
        paused = true
        update()
    }

    fun resumeController() {
        paused = false
        update()
    }

    private fun update() {
        val shouldRun = visible && !paused && !fired
        if (shouldRun && startedAt < 0) {
            startedAt = SystemClock.uptimeMillis()
            handler.postDelayed(fire, remainingMs)
        } else if (!shouldRun && startedAt >= 0) {
            handler.removeCallbacks(fire)
            remainingMs = maxOf(0L, remainingMs - (SystemClock.uptimeMillis() - startedAt))
            startedAt = -1L
        }
    }

    private companion object {
        const val SHOW_AFTER_MS = 30_000L
    }
}
