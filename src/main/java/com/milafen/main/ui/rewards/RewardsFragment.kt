/*
 * Shows a rewards web page in a WebView and lets that page drive native tasks through JsBridge.
 * loadSignUrl builds the page URL from the notification permission and a per-user, per-day
 * video-watch count stored in MMKV. The page is reloaded after view creation, when the fragment is
 * shown again, on resume after a trip to notification settings, after a successful login and on
 * pull-to-refresh. Claims from the page (score, reward ad, H5 task, app store) go through
 * reportTaskAsync, which either reloads the page or calls the page's gettedScore function.
 * onAfterViewCreated relies on initViews having already set the lateinit loadingPage.
 */
package com.milafen.main.ui.rewards

import java.util.concurrent.Callable
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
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
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.R as MainR
import com.milafen.main.databinding.FragmentRewardsBinding
import com.milafen.main.ui.home.viewmodel.HomeViewModel
import com.milafen.main.web.H5WebActivity
import com.milafen.main.web.InviteFriendsWebActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdCustomData
import unnamed.AdListener
import unnamed.Analytics
import unnamed.MainThreadHelper
import unnamed.AppSwitches
import unnamed.EventBus
import unnamed.WebUrls
import unnamed.BaseJsBridge
import unnamed.AppWebChromeClient
import unnamed.AppWebViewClient
import unnamed.NoNetworkTip
import unnamed.NotificationHelper
import unnamed.RewardVideoAdManager
import unnamed.RewardedAdHelper
import unnamed.ServerApi
import unnamed.StatusBarHelper
import unnamed.UiEvent
import unnamed.UserMessages
import unnamed.safeRequest

class RewardsFragment : BaseMvvmFragment<FragmentRewardsBinding, HomeViewModel>() {

    /**
     * Set only by openSystemNotice when notifications are off; onResume consumes it so the page
     * reloads once, with an updated notifySwitch, after returning from the settings screen.
     */
    private var needsRefresh: Boolean = false
    lateinit var loadingPage: LoadingPage
    private var adController: RewardVideoAdManager? = null
    /**
     * Registered in onCreate because activity-result registration must happen while the fragment
     * is being created; openH5Task launches through it later.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Every result goes to handleActivityResult, which reports a task only for RESULT_OK
            // with the back_data extra set to true.
            handleActivityResult(this, it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloading on show keeps the notification flag and the watch count in the URL current
        // after the user leaves and returns to this screen.
        if (!hidden) {
            loadSignUrl()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            loadSignUrl()
            needsRefresh = false
        }
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        loadSignUrl()
        // The overlay is shown after the load starts and is removed by
        // RewardsWebChromeClient.onLoadFinished; onLoadFailed switches it to its settings page
        // instead.
        loadingPage.showLoading()
        // The overlay's retry action repeats the same load.
        loadingPage.reloadAction = Callable { loadSignUrl() }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val context = context
        val b = binding
        // Status bar sizing and transparent header colors are applied only when both context and
        // binding exist; the WebView setup below tolerates a null binding through safe calls.
        if (context != null && b != null) {
            val layoutParams = b.statusBar.layoutParams
            if (layoutParams != null) {
                layoutParams.height =
                    StatusBarHelper.getStatusBarHeight(requireContext())
            }
            b.statusBar.setBackgroundColor(context.resources.getColor(R.color.transparent))
            b.titleBar.setBackGroundColor(R.color.transparent)
        }
        val webViewClient = AppWebViewClient(
            activity as AppCompatActivity
        )
        // The chrome client wraps the same AppWebViewClient instance, so both report on one load.
        val webChromeClient = RewardsWebChromeClient(webViewClient)
        b?.webview?.setWebChromeClient(webChromeClient)
        b?.webview?.setWebViewClient(webViewClient)
        // Exposes the JsBridge methods marked @JavascriptInterface to scripts in the page.
        b?.webview?.addJsInterface(JsBridge())
        loadingPage = LoadingPage(activity, b?.rootLayout)
        b?.refreshLayout?.setEnableRefresh(true)
        b?.refreshLayout?.setOnRefreshListener { onRefreshRequested(this, it) }
        b?.webview?.setOnWebScrollListener(object : BaseWebView.OnWebScrollListener {
            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Header color follows scroll: scrollY 34 or more gives the opaque home
                // background, 0 to 33 stays transparent.
                if (scrollY > 33) {
                    activity?.let {
                        binding?.statusBar?.setBackgroundColor(it.getColor(R.color.bg_global_color_home_bg))
                        binding?.titleBar?.setBackGroundColor(R.color.bg_global_color_home_bg)
                    }
                } else {
                    activity?.let {
                        binding?.statusBar?.setBackgroundColor(it.getColor(R.color.transparent))
                        binding?.titleBar?.setBackGroundColor(R.color.transparent)
                    }
                }
                // Pull-to-refresh is enabled only within 10 pixels of the top, so scrollY 20 shows
                // a transparent header but refresh is already off.
                if (scrollY > 10) {
                    binding?.refreshLayout?.setEnableRefresh(false)
                } else {
                    binding?.refreshLayout?.setEnableRefresh(true)
                }
            }
        })
        // Collects login events for as long as the fragment's lifecycleScope lives;
        // whenStateAtLeast(CREATED) suspends handling until the lifecycle is at least CREATED, and
        // only a successful login reloads the page with the new user's uid.
        lifecycleScope.launch(Dispatchers.Main) {
            EventBus.getEventFlow(UiEvent.LoginResultEvent::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is UiEvent.LoginResultEvent && it.success) {
                        loadSignUrl()
                    }
                }
            }
        }
        Analytics.trackPage("福利")
    }

    inner class RewardsWebChromeClient(client: AppWebViewClient) :
        AppWebChromeClient(client) {
        /**
         * A failed load replaces the spinner with the overlay's settings page; the no-network tip
         * appears only when EasouHelp.isFastClick(20) returns false.
         */
        override fun onLoadFailed() {
            loadingPage.showSettingPage()
            if (!EasouHelp.isFastClick(20)) {
                NoNetworkTip.show()
            }
        }

        /**
         * Ends both the loading overlay and any pull-to-refresh spinner started by
         * onRefreshRequested.
         */
        override fun onLoadFinished() {
            if (loadingPage != null && binding != null && binding?.refreshLayout != null) {
                loadingPage.removeFromParent()
                if (binding?.refreshLayout?.isRefreshing == true) {
                    binding?.refreshLayout?.finishRefresh()
                }
            }
        }
    }

    /**
     * Runs in the host activity's lifecycleScope rather than the fragment's. A null response does
     * nothing; success shows a toast when adNum is non-empty and not "0" (for example "5"), then
     * either reloads the whole page when isLoadSignUrl is true or notifies the page in place; a
     * refused claim shows the failure toast.
     */
    private fun reportTaskAsync(
        taskKey: String,
        taskNum: String,
        type: String,
        isLoadSignUrl: Boolean = false,
    ) {
        activity?.lifecycleScope?.launch {
            safeRequest {
                val response = ServerApi().reportTask(taskKey, taskNum, type)
                response?.let {
                    if (response.success) {
                        if (!TextUtils.isEmpty(response.adNum) && response.adNum != "0") {
                            showToast(getString(MainR.string.super_gift_package_get_success, response.adNum))
                        }
                        if (isLoadSignUrl) {
                            loadSignUrl()
                        } else {
                            val userInfo = UserServiceProvider.getUserInfo()
                            val uid = userInfo?.uid
                            val formattedDate =
                                SimpleDateFormat("yyyyMMdd").format(Date())
                            val hasWatchTimes: Int =
                                MMKV.defaultMMKV().decodeInt("hasWatchVideoTimes-${uid}-${formattedDate}")
                            // JSONObject.quote escapes each value into a JavaScript string
                            // literal, so quotes in task values cannot break the script; the watch
                            // count is passed as a quoted string too.
                            binding?.webview?.evaluateJavascript(
                                "javascript:gettedScore(${JSONObject.quote(taskKey)}, ${JSONObject.quote(taskNum)}, ${JSONObject.quote(type)}, \"$hasWatchTimes\")"
                            ) {
                                // The script result is not used.
                            }
                        }

                    } else {
                        showToastRes(MainR.string.super_gift_package_get_fail)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * With a network the spinner keeps running until onLoadFinished ends it; without one it is
         * ended at once and the tip is shown.
         */
        private fun onRefreshRequested(
            fragment: RewardsFragment,
            refreshEvent: RefreshLayout,
        ) {
            if (AppSwitches.isNetworkConnected()) {
                fragment.loadSignUrl()
            } else {
                fragment.binding?.refreshLayout?.finishRefresh()
                NoNetworkTip.show()
            }
        }

        /**
         * Absent extras come back from getStringExtra as null, and toString turns them into the
         * text "null", which is then reported as is.
         */
        private fun handleActivityResult(fragment: RewardsFragment, result: ActivityResult) {
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.getBooleanExtra("back_data", false)) {
                    fragment.reportTaskAsync(
                        data.getStringExtra("taskKey").toString(),
                        data.getStringExtra("taskNum").toString(),
                        data.getStringExtra("type").toString()
                    )
                }
            }
        }
    }

    inner class JsBridge :
        BaseJsBridge<BaseActivity>(activity as BaseActivity) {

        @JavascriptInterface
        fun getScore(taskKey: String, taskNum: String, type: String) {
            MainThreadHelper.runOnMain { handleScoreRequest(type, this, this@RewardsFragment, taskKey, taskNum) }

        }

        @JavascriptInterface
        fun openSystemNotice(taskKey: String, type: String) {
            // needsRefresh is set before settings open so that onResume reloads the page with the
            // new permission state.
            if (!NotificationHelper.isNotificationEnabled(hostActivity())) {
                needsRefresh = true
                NotificationHelper.openNotificationSettings(hostActivity())
            }
        }

        @JavascriptInterface
        fun watchAd(taskKey: String, taskNum: String, type: String) {
            // The network check runs on the calling thread before anything is posted; watchH5Ad
            // below repeats the same guard.
            if (!AppSwitches.isNetworkConnected()) {
                NoNetworkTip.show()
                return
            }
            val handler = Handler(hostActivity().mainLooper)
            handler.post {
                showRewardAd(
                    this@RewardsFragment,
                    type,
                    taskKey,
                    taskNum
                )
            }
        }

        @JavascriptInterface
        fun watchH5Ad(taskKey: String, taskNum: String, type: String) {
            if (!AppSwitches.isNetworkConnected()) {
                NoNetworkTip.show()
                return
            }
            val handler = Handler(hostActivity().mainLooper)
            handler.post {
                openH5Task(
                    this@RewardsFragment,
                    this,
                    taskKey,
                    taskNum,
                    type
                )
            }
        }

        @JavascriptInterface
        fun watchShortVideo(pid: String) {
            // Switches the host to tab index 0 through MainServiceProvider.
            MainServiceProvider.openTab(hostActivity(), 0)
        }

        @JavascriptInterface
        fun openAppStore(taskKey: String, taskNum: String, type: String) {
            // The intent is limited to the Play Store package; if nothing handles it,
            // ActivityNotFoundException returns before any report. Otherwise the task is reported
            // as soon as the store opens, with a page reload afterwards.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=${hostActivity().packageName}")
                setPackage("com.android.vending")
            }
            try {
                this@RewardsFragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                return
            }
            reportTaskAsync(taskKey, taskNum, type, true)
        }

        @JavascriptInterface
        fun inviteFriends() {
            // Passes the invite page URL and its title as extras.
            val intent = Intent(hostActivity(), InviteFriendsWebActivity::class.java).apply {
                putExtra("webview_url", WebUrls.inviteFriendsUrl())
                putExtra(
                    "title_middle_str",
                    this@RewardsFragment.resources.getString(R.string.invite_friends_page_title)
                )
            }
            this@RewardsFragment.startActivity(intent)
        }

        private fun handleScoreRequest(
            type: String,
            bridge: JsBridge,
            fragment: RewardsFragment,
            taskKey: String,
            taskNum: String
        ) {
            // Type "15" is claimed with fetchByType(15) behind a loading indicator, and success
            // refreshes the user data and then the page. Every other type is reported through
            // reportTaskAsync, which answers through gettedScore.
            if (type == "15") {
                bridge.hostActivity().showLoading()
                bridge.hostActivity().lifecycleScope.launch {
                    bridge.hostActivity().showLoading()
                    // A failed request hides the loading and tells the user, as a refused grant does.
                    val response = safeRequest(onError = { _, _ ->
                        bridge.hostActivity().hideLoading()
                        UserMessages.showToast(fragment.getString(MainR.string.super_gift_package_get_fail))
                    }) { ServerApi().fetchByType(15) }
                    // When the request fails, onError has already hidden the loading and shown the
                    // toast, and the null response skips this block.
                    response?.let {
                        bridge.hostActivity().hideLoading()
                        if (response.success) {
                            UserMessages.showToast(
                                fragment.getString(
                                    MainR.string.super_gift_package_get_success, response.item
                                )
                            )
                            UserServiceProvider.loadUser()
                            fragment.loadSignUrl()
                        } else {
                            UserMessages.showToast(fragment.getString(MainR.string.super_gift_package_get_fail))
                        }
                    }

                }
            } else {
                fragment.reportTaskAsync(taskKey, taskNum, type)
            }
        }

        private fun showRewardAd(
            fragment: RewardsFragment,
            type: String,
            taskKey: String,
            taskNum: String
        ) {
            // A fast repeated tap returns before any ad is requested or loading is shown.
            if (EasouHelp.isFastClick()) {
                return
            }
            val adData = AdCustomData(
                2, "活动watchAd"
            )
            // The first call creates the manager through getOrCreate and stores it in adController
            // for later taps; later taps reuse it and call loadAd again. Both paths attach the
            // same AdCustomData.
            if (fragment.adController == null) {
                fragment.adController =
                    RewardVideoAdManager.companion.getOrCreate(fragment.activity as AppCompatActivity, adData, true)
                fragment.adController?.setAdData(adData)
            } else {
                fragment.adController?.loadAd(fragment.activity as AppCompatActivity)
                fragment.adController?.setAdData(adData)
            }
            if (fragment.adController != null) {
                // The loading indicator stays until AdWatchCallback gets onAdLoaded or onAdFailedToLoad.
                fragment.showLoading()
                // The not-null assertion holds because adController was checked just above on the
                // main thread.
                fragment.adController?.requestAd(
                    fragment.activity as AppCompatActivity,
                    AdWatchCallback(
                        fragment,
                        fragment.adController!!,
                        type,
                        taskKey,
                        taskNum
                    )
                )
            }
        }

        /**
         * A successful load hides the loading and shows the ad with an AdRewardCallback; a failed
         * load hides the loading and shows the no-ad toast. Closing is ignored, so closing without
         * earning a reward reports nothing.
         */
        inner class AdWatchCallback(
            private val fragment: RewardsFragment,
            private val adManager: RewardVideoAdManager,
            private val type: String,
            private val taskKey: String,
            private val taskNum: String
        ) : AdListener {
            override fun onAdLoaded(ad: RewardedAdHelper.RewardedAdWrap?) {
                fragment.hideLoading()
                adManager.showAd(
                    fragment.activity as AppCompatActivity,
                    AdRewardCallback(
                        type,
                        fragment,
                        taskKey,
                        taskNum
                    )
                )
            }

            override fun onAdFailedToLoad(errorCode: String?, errorMsg: String?) {
                fragment.hideLoading()
                UserMessages.showToast(fragment.getString(R.string.ad_no_data))
            }

            override fun onAdClosed() {}

            inner class AdRewardCallback(
                private val type: String,
                private val fragment: RewardsFragment,
                private val taskKey: String,
                private val taskNum: String
            ) : AdCallback() {
                /**
                 * Type "3" reloads the whole page after reporting; other types update the page in
                 * place through gettedScore.
                 */
                override fun onUserEarnedReward(obj: Any) {
                    if (type == "3") {
                        fragment.reportTaskAsync(taskKey, taskNum, type, true)
                    } else {
                        fragment.reportTaskAsync(taskKey, taskNum, type)
                    }
                }
            }
        }

        /**
         * The three extras use the same names that handleActivityResult reads back, so renaming
         * one side would break reporting of H5 tasks.
         */
        private fun openH5Task(
            fragment: RewardsFragment,
            bridge: JsBridge,
            taskKey: String,
            taskNum: String,
            type: String
        ) {
            if (EasouHelp.isFastClick()) {
                return
            }
            fragment.startActivityLauncher.launch(
                Intent(bridge.hostActivity(), H5WebActivity::class.java).apply {
                    putExtra("taskKey", taskKey)
                    putExtra("taskNum", taskNum)
                    putExtra("type", type)
                }
            )
        }
    }

    /**
     * Example: with notifications enabled and 2 videos watched today the relative URL is
     * /eavideo/v1100/user_sign.m?notifySwitch=1&videoCount=2, which EasouHelp.buildWebUrl turns
     * into the URL that is loaded.
     */
    fun loadSignUrl() {
        // With no context attached this is false, so notifySwitch becomes 0.
        val checked = context?.let { NotificationHelper.isNotificationEnabled(it) } == true
        val info = UserServiceProvider.getUserInfo()
        val uid = info?.uid
        // The date uses the device's default time zone, so the count key changes at local
        // midnight.
        val formattedDate = SimpleDateFormat("yyyyMMdd").format(Date())
        val value: Int =
            MMKV.defaultMMKV().decodeInt("hasWatchVideoTimes-${uid}-${formattedDate}")
        val url = "/eavideo/v1100/user_sign.m?notifySwitch=${if (checked) 1 else 0}&videoCount=$value"
        binding?.webview?.loadUrl(EasouHelp.buildWebUrl(url))
    }

}
