/*
 * Shows the home screen as a remote web page inside a web view, with pull-to-refresh, a loading
 * and error overlay, and a JavaScript bridge the page calls to start playback or open a trailer
 * dialog. initViews wires the clients, bridge, refresh and scroll listeners and registers the
 * result launcher; onAfterViewCreated then loads the page and reloads it after a successful login.
 * observeCollectState pushes collect changes from the event bus back into the page by script. From
 * the trailer dialog, requestNotificationSettings stores a callback and opens the system settings
 * screen, and the launcher's result runs that stored callback.
 */
package com.milafen.main.ui.home

import java.util.concurrent.Callable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.milafen.common.R
import com.milafen.common.base.BaseActivity
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.base.BaseWebView
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.HomeIndexItem
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.databinding.FragmentHomeWebBinding
import com.milafen.main.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppSwitches
import unnamed.Analytics
import unnamed.BannerEpisodeDialog
import unnamed.BaseJsBridge
import unnamed.AppWebChromeClient
import unnamed.EventBus
import unnamed.AppWebViewClient
import unnamed.JsonUtils
import unnamed.NoNetworkTip
import unnamed.UserMessages
import unnamed.UiEvent

class HomeFragmentWebView : BaseMvvmFragment<FragmentHomeWebBinding, HomeViewModel>() {

    /**
     * Assigned in initViews; reading it before then throws, so onAfterViewCreated and the chrome
     * client rely on initViews having run.
     */
    lateinit var loadingPage: LoadingPage
    /**
     * Stays null unless the host is an AppCompatActivity, in which case launchIntent does nothing.
     */
    private var mResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds only the latest callback: a second request replaces the first before it runs.
     */
    private var mCallback: Runnable? = null
    private var mOddDialog: BannerEpisodeDialog? = null

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        // The overlay shown next stays until the chrome client reports a finished or failed load.
        binding?.homeWebview?.loadUrl(EasouHelp.buildWebUrl("/estv/v1000/indexPage.m"))
        loadingPage.showLoading()
        // The loading page runs this action off the main thread; the web view loads on it.
        loadingPage.setReloadAction(Callable<Void> {
            binding?.homeWebview?.post { reloadHomePage() }
            null
        })
        // Bound to the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            EventBus.eventFlow(UiEvent.LoginResultEvent::class.java.simpleName).collect { event ->
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (event is UiEvent.LoginResultEvent) {
                        // 登录：刷新页面
                        if (event.success) {
                            // Failed login events leave the page as it is.
                            binding?.homeWebview?.loadUrl(EasouHelp.buildWebUrl("/estv/v1000/indexPage.m"))
                        }
                    }
                }
            }
        }
    }

    private fun reloadHomePage() {
        binding?.homeWebview?.loadUrl(EasouHelp.buildWebUrl("/estv/v1000/indexPage.m"))
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // The same client instance goes to both the chrome client and the web view.
        val currentActivity = activity as AppCompatActivity
        val client = AppWebViewClient(currentActivity)
        binding?.homeWebview?.setWebChromeClient(HomeWebChromeClient(client))
        binding?.homeWebview?.setWebViewClient(client)
        binding?.homeWebview?.addJsInterface(JsBridge())
        loadingPage = LoadingPage(activity, binding?.rootLayout)

        binding?.refreshLayout?.setEnableRefresh(true)
        // When online, the spinner is stopped by onLoadFinished; when offline it is stopped here
        // at once so it does not hang.
        binding?.refreshLayout?.setOnRefreshListener {
            if (AppSwitches.isNetworkConnected()) {
                binding?.homeWebview?.loadUrl(EasouHelp.buildWebUrl("/estv/v1000/indexPage.m"))
            } else {
                binding?.refreshLayout?.finishRefresh()
                NoNetworkTip.show()
            }
        }
        binding?.homeWebview?.setOnWebScrollListener(object : BaseWebView.OnWebScrollListener {
            override fun onScroll(x: Int, y: Int, oldX: Int, oldY: Int) {
                // Refresh is allowed only near the top: y = 10 enables it, y = 11 disables it, so
                // a pull inside a scrolled page scrolls instead of refreshing.
                if (y > 10) {
                    binding?.refreshLayout?.setEnableRefresh(false)
                } else {
                    binding?.refreshLayout?.setEnableRefresh(true)
                }
            }
        })

        if (activity is AppCompatActivity) {
            // Activity result registration has to happen while the fragment is no further than
            // CREATED, so it is done here and not when settings are requested.
            mResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // The result code and data are ignored; returning from settings just runs the
                // stored callback.
                mCallback?.run()
            }
        }

        observeCollectState()
        Analytics.trackPage("首页")
    }

    private fun observeCollectState() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            EventBus.eventFlow(UiEvent.CollectEvent::class.java.simpleName).collect { event ->
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    // Type 2 is skipped; type 0 sends "true" and any other type "false", both as
                    // strings, e.g. gid 42, type 0 gives setCollectState("42", "true").
                    if (event is UiEvent.CollectEvent && event.type != 2) {
                        val target = event.gid
                        val state = event.type == 0
                        binding?.homeWebview?.evaluateJavascript(
                            "javascript:setCollectState(\"$target\", \"$state\")",
                            EmptyValueCallback
                        )
                    }
                }
            }
        }
    }

    inner class HomeWebChromeClient(client: AppWebViewClient) :
        AppWebChromeClient(client) {
        override fun onLoadFailed() {
            // On failure the loading overlay switches to its settings page instead of being
            // removed.
            loadingPage.showSettingPage()
        }

        /**
         * Removes the overlay and finishes the refresh only if one is running.
         */
        override fun onLoadFinished() {
            if (loadingPage != null && binding != null) {
                if (binding?.refreshLayout != null) {
                    loadingPage.removeFromParent()
                    if (binding?.refreshLayout?.isRefreshing!!) {
                        binding?.refreshLayout?.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * The toast shows first, then after 500 ms on the main handler the app's notification settings
     * screen opens.
     */
    fun requestNotificationSettings(callback: Runnable) {
        mCallback = callback
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
        UserMessages.showToast(R.string.open_notifi)
        EasouHelp.getMainHandler()?.postDelayed(Runnable {
            launchIntent(intent)
        }, 500)
    }

    private fun launchIntent(intent: Intent) {
        mResultLauncher?.launch(intent)
    }

    inner class JsBridge : BaseJsBridge<BaseActivity>(activity as BaseActivity) {
        @JavascriptInterface
        fun enterShortPlay(gid: String, nid: String, sort: String) {
            // Negative sort falls back to 0, and a positive sort saved in history wins: sort "3"
            // with no history plays 3, sort "-1" with a saved sort of 5 plays 5.
            var sort2: Int = if (sort.toInt() > -1) sort.toInt() else 0
            val item = UserServiceProvider.getHistoryItem(gid.toLong())
            if (item != null) {
                val intent = item.intent
                if (intent != null && intent.sort > 0) {
                    sort2 = intent.sort
                }
            }
            VideoServiceProvider.playVideo(
                activity as Activity, gid.toLong(), nid.toLong(), sort2,
                true, "首页"
            )
        }

        @JavascriptInterface
        fun openTrailerBox(gid: String, name: String, jsonDataStr: String) {
            // Posted to the main handler because the dialog and web view must be touched on the UI
            // thread.
            EasouHelp.getMainHandler()?.post {
                showTrailerDialog(jsonDataStr, this, this@HomeFragmentWebView)
            }
        }

        private fun showTrailerDialog(
            jsonData: String,
            jsBridge: JsBridge,
            homeFragmentWebView: HomeFragmentWebView
        ) {
            // A null parse result shows no dialog.
            val data = JsonUtils.fromJson(jsonData, HomeIndexItem::class.java)
            // Nothing is shown if the host activity is gone.
            val activity = jsBridge.hostActivity() ?: return
            if (data != null) {
                // The dialog's request for notification settings goes to the fragment, which runs
                // the callback once settings returns.
                val dialog = BannerEpisodeDialog(activity, data) { callback ->
                    homeFragmentWebView.requestNotificationSettings(callback)
                }
                dialog.show()
                homeFragmentWebView.mOddDialog = dialog
                // The page swiper is paused while the dialog is up, and the dismiss listener
                // restarts it, so each show pairs with one restart.
                homeFragmentWebView.binding?.homeWebview
                    ?.evaluateJavascript("javascript:stopSwiper()") { value ->
                        // 忽略返回值
                    }
                dialog.setOnDismissListener { dialogInterface ->
                    homeFragmentWebView.binding?.homeWebview
                        ?.evaluateJavascript("javascript:restartSwiper()") { value ->
                            // 忽略返回值
                        }
                }
            }
        }
    }

    /**
     * Shared no-op receiver for scripts whose return value is not needed.
     */
    object EmptyValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            return
        }

    }
}
