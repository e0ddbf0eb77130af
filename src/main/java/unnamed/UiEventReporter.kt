package unnamed

/** Hands a UI event to every screen listening on the app's event bus. */
object UiEventReporter {

    /** For callers that reach this object as `instance`. */
    val instance: UiEventReporter
        get() = this

    fun report(event: UiEvent) {
        EventBus.post(event)
    }
}
