package unnamed

import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException

/** Codes that the request runners hand to the error callbacks; HTTP errors pass the HTTP status itself. */
enum class ErrorCode(val code: Int, val msg: String) {
    /** Not a request failure (a bug in the block): callers don't show it. */
    UNKNOWN(-1, "unknown error"),
    NO_CONNECTION(1001, "no network connection"),
    TIMEOUT(1002, "the server did not answer in time"),
    BAD_RESPONSE(1004, "the server's answer could not be read")
}

/** A failed request with the code and message that reach the callers' error callbacks. */
class ApiException(val code: Int, message: String) : IOException(message)

fun Throwable.toApiException(): ApiException = when (this) {
    is ApiException -> this
    is HttpException -> ApiException(code(), "HTTP ${code()} ${message()}")
    is InterruptedIOException -> ApiException(ErrorCode.TIMEOUT.code, ErrorCode.TIMEOUT.msg)
    is IOException -> ApiException(ErrorCode.NO_CONNECTION.code, message ?: ErrorCode.NO_CONNECTION.msg)
    is JsonParseException, is IllegalStateException ->
        ApiException(ErrorCode.BAD_RESPONSE.code, message ?: ErrorCode.BAD_RESPONSE.msg)
    else -> ApiException(ErrorCode.UNKNOWN.code, message ?: javaClass.simpleName)
}

/**
 * Runs [block] and returns its result; when it fails, [onError] gets the failure's code and
 * message and the result is null. Cancellation is passed on.
 */
suspend fun <T> safeRequest(
    onError: (code: Int, msg: String) -> Unit = { code, msg -> Logger.log("request failed ($code): $msg") },
    block: suspend () -> T
): T? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    val failure = e.toApiException()
    onError(failure.code, failure.message ?: "")
    null
}

/** [safeRequest] with [block] on the main thread, for a block that shows its result in views. */
suspend fun <T> runGuarded(onError: (code: Int, msg: String) -> Unit, block: suspend () -> T): T? =
    withContext(Dispatchers.Main) { safeRequest(onError, block) }

/** Base of the server-call classes: [request] runs one call of the service. */
open class BaseRepository {
    suspend fun <T> request(call: suspend () -> T): T = call()
}

/** Base of the server-call objects: [callRequest] runs one call of the service. */
open class BaseApi {
    suspend fun <T> callRequest(call: suspend () -> T): T = call()
}
