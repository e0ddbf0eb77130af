package unnamed

/** A screen that handles "back" itself (close, or reload its page) when a shared control asks. */
interface BackHandler {
    fun handleBack()
}
