/*
 * Web view client that hides the activity's loading page when a page finishes, unless a main-frame
 * error was reported during that load, in which case the error page stays on screen.
 */
package com.milafen.common.base

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlin.jvm.internal.Ref

/**
 * 主框架加载出错时显示错误页, 并在随后的 onPageFinished 中保留该页不隐藏
 */
internal class CommonWebViewClient(private val flag: Ref.BooleanRef, private val activity: CommonWebActivity<*>) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Example: onPageStarted clears the flag, a main-frame error then shows the error page and
        // sets the flag, and this finish call skips hide.
        if (!flag.element) {
            CommonWebActivity.getLoadingPage(activity)?.hide()
            flag.element = false
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        flag.element = false
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest, error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // 只处理主框架的加载错误
        if (request.isForMainFrame) {
            if (!flag.element) {
                CommonWebActivity.getLoadingPage(activity)?.showSettingPage()
            }
            flag.element = true
        }
    }
}
