package unnamed

import com.vungle.ads.internal.protos.Sdk

/**
 * Base class for SDK errors. Carries the loggable reason, a message and the
 * numeric code taken from the reason.
 */
sealed class VungleError protected constructor(
    private val loggableReason: Sdk.SDKError.b,
    message: String
) : Exception(message) {
    val errorMessage: String

    private var logEntry: LogEntry? = null

    /**
     * Returns the error code, which is the number of the loggable reason.
     *
     * @return An integer representing the error code.
     */
    val code: Int

    override val localizedMessage: String?
        /**
         * Returns the error message which gives additional information about the condition that
         * produced the error.
         *
         * @return A string containing the error message.
         */
        get() = errorMessage

    init {
        errorMessage = message
        // The code is the protobuf number of the loggable reason.
        code = loggableReason.getNumber()
    }

    /**
     * Equal only for the same concrete subclass with matching reason, message and log entry.
     * hashCode uses the same fields.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        val that = o as VungleError
        if (loggableReason != that.loggableReason) return false
        if (errorMessage != that.errorMessage) return false
        return if (logEntry != that.logEntry) false else true
    }

    override fun hashCode(): Int {
        var result = loggableReason.hashCode()
        result = 31 * result + errorMessage.hashCode()
        // A null log entry contributes 0.
        result = 31 * result + if (logEntry != null) logEntry.hashCode() else 0
        return result
    }

    /**
     * Logs the error and returns this instance.
     */
    internal fun logError(): VungleError {
        logErrorNoReturnValue()
        return this
    }

    /**
     * Logs the error without returning the object.
     */
    internal fun logErrorNoReturnValue() {
        ErrorLogger.logError(loggableReason, errorMessage, logEntry)
    }

    /**
     * Returns this for chaining, e.g. setLogEntry(entry).logError(). The log entry is part of
     * hashCode, so changing it alters the hash of an error already held in a hash set.
     */
    internal fun setLogEntry(logEntry: LogEntry?): VungleError {
        this.logEntry = logEntry
        return this
    }
}
