package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.milafen.common.model.CampaignDataKt
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Drives the home page's floating discount widget. Its text shows the time left in the discount
 * window (HH:MM:SS, to the finish time CampaignDataKt keeps); while started, the text is redrawn
 * every second, and when the window runs out the hook passed to [start] is called once, so the
 * page can take the widget down. With no window open (never started or already over) it does
 * not tick.
 */
object FloatCountdown {

    private const val TICK_MS = 1000L

    private val handler = Handler(Looper.getMainLooper())
    private var target: WeakReference<TextView>? = null
    private var hook: (() -> Unit)? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            if (CampaignDataKt.getDiscountFinishTime() <= 0L) {
                // No discount window is open: nothing to count down, nothing to end.
                running = false
                return
            }
            val left = remainingMs()
            target?.get()?.let { show(it, left) }
            if (left <= 0L) {
                running = false
                val h = hook
                hook = null
                h?.invoke()
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    /** Makes [view] the widget's count text and shows the time left now. */
    fun animateCount(view: TextView) {
        target = WeakReference(view)
        show(view, remainingMs())
    }

    /** Starts (or restarts) the per-second countdown; [onFinish] runs when the window ends. */
    fun start(onFinish: () -> Unit) {
        hook = onFinish
        handler.removeCallbacks(tick)
        running = true
        tick.run()
    }

    fun stop() {
        running = false
        hook = null
        handler.removeCallbacks(tick)
    }

    private fun remainingMs(): Long =
        maxOf(0L, CampaignDataKt.getDiscountFinishTime() - System.currentTimeMillis())

    private fun show(view: TextView, leftMs: Long) {
        val seconds = leftMs / 1000L
        view.text = DateFormatter.format(
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        )
    }
}
