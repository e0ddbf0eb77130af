package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The app's in-process event bus. Each [UiEvent] subclass has its own stream, keyed by the event
 * class's simple name: a subscriber collects the stream of one key and receives only the events
 * posted with that type. Nothing is replayed, so a subscriber sees only events posted while it
 * collects. Subscribers that must stop with a screen collect in that screen's lifecycle scope.
 *
 * The stream getters below are the same call under the spellings the callers use.
 */
object EventBus {

    private val streams = ConcurrentHashMap<String, MutableSharedFlow<UiEvent>>()

    /** Runs delayed posts, and posts that found a stream's buffer full. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun stream(key: String): MutableSharedFlow<UiEvent> =
        streams.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 64) }

    /** Delivers [event] to the subscribers of its type, at once or after [delayMs] milliseconds. */
    fun post(event: UiEvent, delayMs: Long = 0L) {
        val target = stream(event.javaClass.simpleName)
        if (delayMs > 0L) {
            scope.launch {
                delay(delayMs)
                target.emit(event)
            }
        } else if (!target.tryEmit(event)) {
            // A slow subscriber filled the buffer: wait for room instead of dropping the event.
            scope.launch { target.emit(event) }
        }
    }

    /** The events posted with the type whose simple name is [key]. */
    fun flowOf(key: String): Flow<UiEvent> = stream(key)

    fun get(key: String): Flow<UiEvent> = flowOf(key)

    fun eventFlow(key: String): Flow<UiEvent> = flowOf(key)

    fun getEventFlow(key: String): Flow<UiEvent> = flowOf(key)

    fun eventsOf(key: String): Flow<UiEvent> = flowOf(key)

    fun events(key: String): Flow<UiEvent> = flowOf(key)

    fun with(key: String): Flow<UiEvent> = flowOf(key)

    fun flowFor(key: String): Flow<UiEvent> = flowOf(key)

    fun getFlow(key: String): Flow<UiEvent> = flowOf(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(key: String): Flow<T> = flowOf(key) as Flow<T>

    /** The events of type [T]. */
    inline fun <reified T : UiEvent> events(): Flow<T> =
        flowOf(T::class.java.simpleName).filterIsInstance<T>()
}
