package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs an action later in a scope: after [delayMs], then `repeat` more times, each [delayMs]
 * after the one before (0 = once). Cancelling the scope (the screen closing) drops what is left.
 */
object TimerHelper {

    fun schedule(delayMs: Long, repeat: Int, scope: CoroutineScope, block: () -> Unit): Job =
        scope.launch {
            for (run in 0..maxOf(repeat, 0)) {
                delay(delayMs)
                block()
            }
        }
}
