package unnamed

/**
 * Stand-in for the vendor's media-key cipher, which is not available here: the encrypted HLS key
 * path cannot run, so this refuses instead of decoding.
 */
object KeyCipher {
    @JvmStatic
    fun decrypt(key: String?): ByteArray =
        throw UnsupportedOperationException("media key cipher is not available")
}
