package unnamed

import android.app.Activity

/**
 * Base of the objects a page's script calls through BaseWebView.addJsInterface. Subclasses add the
 * @JavascriptInterface methods; the base keeps the activity that hosts the page, which those
 * methods use to start screens, post to its main looper or show its loading dialog.
 *
 * The reference is a strong one: the bridge is held by the WebView, which lives in the activity's
 * view tree, so the two go away together.
 */
open class BaseJsBridge<T : Activity?>(private val host: T) {

    /** The activity this bridge was created for. */
    fun hostActivity(): T = host
}
