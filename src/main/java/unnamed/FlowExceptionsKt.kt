package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Invokes [catchImpl].
 */
internal suspend fun <T> DataCollector<T>.invokeSafely(
    action: suspend DataCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    catchImpl(action, cause)
}

// Runs the action; a failure keeps the original cause as a suppressed exception
private suspend fun <T> DataCollector<T>.catchImpl(
    action: suspend DataCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action.invoke(this, cause)
    } catch (e: Throwable) {
        // Skipped when cause is e, since a throwable cannot suppress itself.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

// Rethrows the failure held by a wrapper collector
internal fun DataCollector<*>.ensureNotThrowing() {
    if (this is FailureWrapperCollector) throw exception
}

// Calls the action after the upstream finishes, with its failure or with null
public fun <T> DataFlow<T>.catch(action: suspend DataCollector<T>.(Throwable?) -> Unit): DataFlow<T> = CatchingFlow(this, action)

private class CatchingFlow<T>(private val flow: DataFlow<T>, private val action: suspend DataCollector<T>.(Throwable?) -> Unit): DataFlow<T> {

    override suspend fun collect(collector: DataCollector<T>) {
        try {

            flow.collect(collector)

        } catch (e: Throwable) {
            // The action sees the failure through a wrapper collector; the original exception is
            // still rethrown afterwards.
            FailureWrapperCollector(e).invokeSafely(action, e)
            throw e
        }
        // Reached only on normal completion; the action gets null and may emit downstream.
        val safeCollector = SafeDataCollector(collector, coroutineContext)
        try {
            action.invoke(safeCollector, null)
        } finally {
            // Runs even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}

// Calls the action before the upstream is collected
public fun <T> DataFlow<T>.finally(action: suspend DataCollector<T>.() -> Unit): DataFlow<T> = FinallyFlow(action, flow = this)

private class FinallyFlow<T>(private val action: suspend DataCollector<T>.() -> Unit, private val flow: DataFlow<T>): DataFlow<T> {

    override suspend fun collect(collector: DataCollector<T>) {
       val safeCollector = SafeDataCollector(collector, coroutineContext)
       try {

           // The action finishes before the upstream starts; if it throws, the upstream is never
           // collected.
           action.invoke(safeCollector)
       } finally {
           safeCollector.releaseIntercepted()
       }

        // The upstream emits to the original collector, not the safe one.
        flow.collect(collector)
    }
}
