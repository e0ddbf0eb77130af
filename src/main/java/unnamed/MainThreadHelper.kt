package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when called there, otherwise posted to the main looper
 * (JavaScript bridge callbacks, for one, arrive on a WebView thread).
 */
object MainThreadHelper {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }
}
