package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down in [scope]: `count` ticks `intervalMs` apart, then the finish action. A tick gets
 * the ticks left, from `count` down to 1, so the first comes at once with `count` and the finish
 * comes `count × intervalMs` after the start. Cancelling the scope (e.g. the screen closing)
 * stops the countdown, and then the finish action does not run.
 */
object CountdownTimer {

    /** Bit of `defaults` that means "no start action" (the fifth argument). */
    private const val NO_START_ACTION = 1 shl 4

    /**
     * Java callers use the shape of a Kotlin call with defaults: `defaults` has bit 4 set when the
     * optional start action was left out, and `marker` is unused.
     */
    @JvmStatic
    fun start(
        intervalMs: Long,
        count: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)?,
        onFinish: () -> Unit,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): Job {
        val startAction = if (defaults and NO_START_ACTION != 0) null else onStart
        return scope.launch {
            startAction?.invoke()
            for (left in count downTo 1) {
                onTick(left)
                delay(intervalMs)
            }
            onFinish()
        }
    }
}
