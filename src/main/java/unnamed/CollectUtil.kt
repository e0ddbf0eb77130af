package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

object CollectUtil {
    suspend fun collectOnce(collector: FlowCollector<Any?>, items: ReceiveChannel<Any?>) {
        collectAll(collector, items, true)
    }

    // Emits every element of the channel; when safe is set, the channel is cancelled afterwards.
    private suspend fun collectAll(collector: FlowCollector<Any?>, items: ReceiveChannel<Any?>, safe: Boolean) {
        SafeCollectorUtil.checkSafe(collector)
        try {
            for (item in items) collector.emit(item)
        } catch (cause: Throwable) {
            // The channel is closed with the failure as cause, then that same exception is
            // rethrown to the caller.
            if (safe) CloseableUtil.closeFinally(items, cause)
            throw cause
        }
        // Reached only when the loop ends without throwing, so the close carries no cause.
        if (safe) CloseableUtil.closeFinally(items, null)
    }
}
