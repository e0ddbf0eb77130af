package unnamed

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * View helpers: throttled clicks (a second tap inside [CLICK_WINDOW_MS] of the last one that ran is
 * ignored), visibility, height and margins.
 */
object ViewUtils {

    /** Taps that come sooner than this after the last tap that ran are ignored. */
    const val CLICK_WINDOW_MS = 500L

    /** Gate for [runThrottled], the actions that are not tied to one view. */
    private val actionGate = ClickGate()

    /** Sets a click listener that runs [block] with this view, ignoring repeat taps inside the window. */
    @JvmStatic
    fun <T : View> T.onClick(block: (T) -> Unit) {
        val gate = ClickGate()
        setOnClickListener { if (gate.pass()) block(this) }
    }

    /** The same throttled click as [onClick], for callers that pass the view as an argument. */
    @JvmStatic
    fun <T : View> click(view: T, block: (T) -> Unit) = view.onClick(block)

    /** Runs [block] unless the last action run through here was less than the window ago. */
    @JvmStatic
    fun runThrottled(block: () -> Unit) {
        if (actionGate.pass()) block()
    }

    @JvmStatic
    fun longClick(view: View, block: (View) -> Boolean) {
        view.setOnLongClickListener { block(it) }
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets the view's layout height in pixels. */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** Sets the view's margins, given in dp; a view whose layout params have no margins is left alone. */
    @JvmStatic
    fun setSpacing(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val density = view.resources.displayMetrics.density
        params.setMargins(
            (left * density).roundToInt(),
            (top * density).roundToInt(),
            (right * density).roundToInt(),
            (bottom * density).roundToInt()
        )
        view.layoutParams = params
    }

    /** Remembers when it last let a tap through; measured on the uptime clock, so wall-clock changes don't matter. */
    private class ClickGate {
        private var lastPassedAt = 0L
        private var passedOnce = false

        fun pass(): Boolean {
            val now = SystemClock.uptimeMillis()
            if (passedOnce && now - lastPassedAt < CLICK_WINDOW_MS) return false
            passedOnce = true
            lastPassedAt = now
            return true
        }
    }
}
