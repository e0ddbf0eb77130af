/*
 * Forwards page load results to its ChatFragment: a failure shows the loading page's settings
 * view, and a finish removes the loading page and ends any running pull-to-refresh.
 */
package com.milafen.main.ui.chat

import unnamed.AppWebChromeClient
import unnamed.AppWebViewClient

class ChatWebChromeClient(webViewClient: AppWebViewClient?, val fragment: ChatFragment) :
    AppWebChromeClient(webViewClient) {

    override fun onLoadFailed() {
        fragment.loadingPage.showSettingPage()
    }
    override fun onLoadFinished() {
        if (fragment.loadingPage == null || fragment.binding == null || fragment.binding?.refreshLayout == null) return
        fragment.loadingPage.removeFromParent()
        if (fragment.binding?.refreshLayout?.isRefreshing!!) {
            fragment.binding?.refreshLayout?.finishRefresh()
        }
    }
}
