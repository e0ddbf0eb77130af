package unnamed

/**
 * Stand-in for the vendor's media-key response cipher, which is not available here: the encrypted
 * HLS key path cannot run, so this refuses instead of transforming the bytes.
 */
object ByteCipher {
    @JvmStatic
    fun encrypt(data: ByteArray): ByteArray =
        throw UnsupportedOperationException("media key cipher is not available")
}
