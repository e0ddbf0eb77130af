package unnamed

/**
 * Stand-in for the vendor's request signing of media-key URLs, which is not available here
 * (its secret comes from the vendor's native library): signing refuses.
 */
object SignUtils {
    @JvmStatic
    fun sign(url: String, secret: String?): String =
        throw UnsupportedOperationException("media key signing is not available")
}
