package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The app's logger: every message goes to android.util.Log.
 *
 * Debug-level messages (debug, d, log, logAll) are printed only while the app is debuggable, as
 * read by [init]; before init they are printed. Errors and warnings are always printed.
 * Forms taking a tag use it; the others use [TAG].
 */
object Logger {
    private const val TAG = "Logger"

    @Volatile
    private var verbose = true

    /** Reads whether the app is debuggable, which decides whether debug-level messages print. */
    fun init(application: Application) {
        verbose = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    @JvmStatic
    fun debug(tag: String, msg: String) = printDebug(tag, msg)

    @JvmStatic
    fun debug(msg: String) = printDebug(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = printDebug(tag, msg)

    @JvmStatic
    fun d(msg: String) = printDebug(TAG, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = printDebug(tag, msg.toString())

    @JvmStatic
    fun log(msg: String?) = printDebug(TAG, msg.toString())

    /** Prints a caught exception with its stack trace at error level. */
    @JvmStatic
    fun log(t: Throwable) {
        Log.e(TAG, t.message.toString(), t)
    }

    /** Joins the parts' string forms into one message. */
    @JvmStatic
    fun logAll(tag: String, vararg parts: Any?) {
        if (!verbose) return
        val sb = StringBuilder()
        for (part in parts) sb.append(part)
        Log.d(tag, sb.toString())
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }

    @JvmStatic
    fun w(tag: String, msg: String, t: Throwable?) {
        Log.w(tag, msg, t)
    }

    private fun printDebug(tag: String, msg: String) {
        if (verbose) Log.d(tag, msg)
    }
}
