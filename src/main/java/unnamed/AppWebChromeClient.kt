package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The WebChromeClient of the app's H5 tabs: when a load reaches 100 % it tells the subclass
 * whether the page failed or finished, from the main-frame error flag of [webViewClient] (without
 * a client every completed load counts as finished). The subclasses swap the loading view for the
 * error page or remove it.
 */
abstract class AppWebChromeClient(private val webViewClient: AppWebViewClient?) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress < 100) return
        if (webViewClient?.hasMainFrameError == true) {
            onLoadFailed()
        } else {
            onLoadFinished()
        }
    }

    /** The main frame of the load failed. */
    abstract fun onLoadFailed()

    /** The load completed without a main-frame error. */
    abstract fun onLoadFinished()
}
