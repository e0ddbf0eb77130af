package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Counts down in [scope]: [count] ticks [intervalMs] apart (each gets the ticks left), then
 * [onFinish]; see [CountdownTimer.start].
 */
fun countdown(
    intervalMs: Long,
    count: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: () -> Unit,
): Job = CountdownTimer.start(intervalMs, count, scope, onTick, onStart, onFinish, 0, null)

/** This many dp in pixels of the screen. */
fun Float.dpToPx(): Int = DimensionUtils.dpToPx(this)
