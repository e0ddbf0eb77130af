package unnamed

/** String helpers. */
object StringUtils {

    /** The text, or "" for null, so it can be shown or sent as a parameter. */
    @JvmStatic
    fun safe(text: String?): String = text ?: ""
}
