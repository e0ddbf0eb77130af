/*
 * Shows a URL from the intent in a web view, with the title bar set up from intent extras and a
 * loading page that covers the web container until the page finishes. initViews creates the
 * loading page and installs a CommonWebViewClient. That client calls back through the companion's
 * static accessors to hide the loading page or show an error page, and the reload action on that
 * page reloads the web view. The companion also builds the intents that open this screen.
 */
package com.milafen.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.milafen.common.R
import com.milafen.common.databinding.ActivityCommonWebBinding
import com.milafen.common.help.EasouHelp
import com.milafen.common.view.LoadingPage

import unnamed.Analytics
import kotlin.jvm.internal.Ref
import unnamed.BaseJsBridge
import androidx.viewbinding.ViewBinding
import unnamed.StatusBarHelper
import unnamed.WebUrls
import unnamed.ViewUtils

open class CommonWebActivity<DB : ViewBinding> : BaseDataBindActivity<ActivityCommonWebBinding>() {
    private var loadingPage: LoadingPage? = null

    override fun onAfterCreate() {
        super.onAfterCreate()
        loadWebUrl()
        intent.getStringExtra("title_middle_str")?.let {
            mBinding.titleBar?.setMiddleText(it)
        }
        intent.getStringExtra("title_right_str")?.let {
            // The right title text becomes clickable only when the intent's type extra is 0; a
            // click opens the gift record page with that same text as its title.
            mBinding.titleBar?.rightTextView?.let { view ->
                view.text = it
                // 页面跳转
                val type = intent?.getIntExtra("type", -1)
                if (type != null && type == 0) {
                    ViewUtils.click<View>(view) { clicked ->
                        startWebActivity(this@CommonWebActivity, it, clicked)
                    }
                    Analytics.trackPage("钱包-赠送金币记录")
                }
            }
        }
        // With title_transparent_white, the title bar lies over the web content: it turns
        // transparent and gets a top margin of the status bar height, so it sits just under the
        // status bar. Otherwise the web container is placed below the title bar.
        val transparent = intent.getBooleanExtra("title_transparent_white", false)
        if (transparent) {
            StatusBarHelper.apply {
                applyStatusBarMode(this@CommonWebActivity, false)
                mBinding.titleBar.let { titleBar ->
                    titleBar.setBackGroundColor(R.color.transparent)
                    titleBar.setMiddleTextColor(R.color.bg_global_color)
                    titleBar.setLeftIcon(R.drawable.ic_back)
                    val title = titleBar.layoutParams as RelativeLayout.LayoutParams
                    title.setMargins(0, getStatusBarHeight(), 0, 0)
                    titleBar.layoutParams = title
                }
            }
        } else {
            val params = mBinding.webviewContainer.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, R.id.title_bar)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        loadingPage = LoadingPage(this, mBinding.webviewContainer)
        loadingPage?.showLoading()
        loadingPage?.setReloadAction(LoadingPage.ReloadListener {
            reloadWebView(this)
        })
        mBinding.webview.apply {
            addJsInterface(createWebListener())
            // This flag is shared only with the web view client, which uses it to remember a
            // main-frame error for the length of one page load.
            val flag = Ref.BooleanRef()
            webViewClient = CommonWebViewClient(flag, this@CommonWebActivity)
        }
    }

    open fun createWebListener(): BaseJsBridge<*> {
        return object : BaseJsBridge<CommonWebActivity<DB>>(this) {

        }
    }

    /**
     * A url starting with http, which includes https, is loaded as given, and any other value
     * first goes through EasouHelp.buildWebUrl; without the extra nothing is loaded.
     */
    open fun loadWebUrl() {
        (intent.getStringExtra("webview_url"))?.let { url ->
            if (url.startsWith("http")) {
                mBinding.webview?.loadUrl(url)
            } else {
                val finalUrl = EasouHelp.buildWebUrl(url)
                mBinding.webview?.loadUrl(finalUrl)
            }
        }
    }

    open fun shouldSkipFitsSystemWindows(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading mBinding here relies on the base onCreate having inflated it already, since the
        // lateinit property throws if it is read earlier.
        if (!shouldSkipFitsSystemWindows()) {
            mBinding.rootView.fitsSystemWindows = true
        }
    }

    companion object {

        fun start(activity: Activity, url: String, title: String) {
            activity.startActivity(Intent(activity, CommonWebActivity::class.java)
                .apply {
                    putExtra("webview_url", url)
                    putExtra("title_middle_str", title)
                }
            )
        }

        @JvmStatic
        fun getLoadingPage(activity: CommonWebActivity<*>): LoadingPage? {
            return activity.loadingPage
        }


        @JvmStatic
        fun reloadWebView(activity: CommonWebActivity<*>) {
            activity.mBinding?.webview?.reload()
        }

        private fun startWebActivity(activity: CommonWebActivity<*>, title: String, view: View) {
            val intent = Intent(activity, CommonWebActivity::class.java).apply {
                putExtra("webview_url", WebUrls.getGiftRecordUrl())
                putExtra("title_middle_str", title)
            }
            activity.startActivity(intent)
        }
    }
}
