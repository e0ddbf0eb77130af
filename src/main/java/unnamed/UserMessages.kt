package unnamed

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's user messages: short toasts, shown on the main thread from any thread, plus the log
 * for messages that are not shown. [init] gives it the application context the toasts use.
 */
object UserMessages {

    private const val TAG = "AppMessage"

    private var app: Application? = null

    fun init(application: Application) {
        app = application
    }

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        val context = app
        if (context == null) {
            Log.w(TAG, "toast before init: $message")
            return
        }
        MainThreadHelper.runOnMain {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToast(@StringRes resId: Int) {
        val context = app
        if (context == null) {
            Log.w(TAG, "toast before init: resource $resId")
            return
        }
        showToast(context.getString(resId))
    }

    /** Logs a message that is not shown to the user. */
    fun log(message: String?) {
        Log.w(TAG, message.toString())
    }

    /** Logs a failure the user is not told about. */
    fun report(message: String?) {
        Log.e(TAG, message.toString())
    }
}
