package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

/**
 * The WebViewClient of the app's H5 tabs. It remembers whether the main frame of the current load
 * failed, which [AppWebChromeClient] reads when the load completes, and hands links with a
 * non-web scheme (market:, intent:, tel: ...) to the app that handles them.
 */
open class AppWebViewClient(private val activity: Activity) : WebViewClient() {

    /** True once the main frame of the current load has failed to load. */
    var hasMainFrameError: Boolean = false
        private set

    /**
     * BaseWebView calls this before every loadUrl and reload, so an error of the previous load
     * does not mark the new one as failed.
     */
    fun prepareReload() {
        hasMainFrameError = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // BaseWebView only calls prepareReload from API 26, and page links bypass it.
        hasMainFrameError = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failed images or scripts leave the page usable; only the main frame counts.
        if (request?.isForMainFrame == true) {
            hasMainFrameError = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        when (uri.scheme?.lowercase()) {
            null, "http", "https", "about", "data", "file", "javascript" -> return false
        }
        try {
            val intent = if (uri.scheme.equals("intent", ignoreCase = true)) {
                // Like a browser, only an app's browsable screens: the page names no component.
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("web", "no app for $uri")
        } catch (e: URISyntaxException) {
            Logger.log("web", "bad intent uri $uri")
        }
        return true
    }
}
