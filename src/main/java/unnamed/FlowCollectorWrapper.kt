package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value to the downstream collector inside the given context without dispatching.
class FlowCollectorWrapper(private val downstream: FlowCollector<*>, private val context: CoroutineContext) :
    FlowCollector<Any?> {

    /**
     * Built once per wrapper from the context passed in, so every emit reuses the same state.
     */
    private val state = ThreadContextState.create(context)
    /**
     * The lambda is created once and reused by each emit; values pass through unchanged.
     */
    private val collector: suspend (Any?) -> Unit = { value -> (downstream as FlowCollector<Any?>).emit(value) }

    override suspend fun emit(value: Any?) {
        runInContext(context, value, state, collector)
    }
}
