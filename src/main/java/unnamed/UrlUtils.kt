package unnamed

/** Media URL helpers. */
object UrlUtils {
    /** The URL without its query and fragment, so signed or versioned links of one file compare equal. */
    @JvmStatic
    fun normalize(url: String): String {
        val end = url.indexOfFirst { it == '?' || it == '#' }
        return if (end < 0) url else url.substring(0, end)
    }
}
