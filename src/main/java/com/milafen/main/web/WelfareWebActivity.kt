/*
 * Hosts the welfare web page and turns its JavaScript calls into task rewards. The page asks
 * through the JavaScript bridge to watch reward videos, open an H5 ad page, rate the app, invite
 * friends or turn on notifications. Each completed task is reported to ServerApi, and the result
 * goes back to the page in one of two ways: a call to gettedScore, or a full reload whose URL
 * carries fresh notifySwitch and videoCount values. The pendingRefresh flag makes onResume reload
 * the page after the user returns from invite or notification settings. The startActivity launcher
 * must be registered in onCreate before openH5Ad uses it.
 */
package com.milafen.main.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.milafen.common.R as CommonR
import com.milafen.common.base.CommonWebActivity
import com.milafen.common.databinding.ActivityCommonWebBinding
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.BalanceInfo
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.main.R
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdCustomData
import unnamed.AdListener
import unnamed.NoNetworkTip
import unnamed.AppSwitches
import unnamed.safeRequest
import unnamed.MainThreadHelper
import unnamed.NotificationHelper
import unnamed.RewardVideoAdManager
import unnamed.RewardedAdHelper
import unnamed.ServerApi
import unnamed.UserMessages
import unnamed.BaseJsBridge
import unnamed.WebUrls

class WelfareWebActivity : CommonWebActivity<ActivityCommonWebBinding>() {

    /**
     * Set by the invite and notification bridge calls so that onResume reloads the page once the
     * user comes back.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Created on the first reward video request and reused after that, so later requests only
     * reload and retarget the same manager.
     */
    private var rewardAd: RewardVideoAdManager? = null
    /**
     * Shares its name with Activity.startActivity; it is the launcher whose result is routed to
     * handleTaskResult.
     */
    lateinit var startActivity: ActivityResultLauncher<Intent>

    override fun createWebListener(): BaseJsBridge<*> {
        return JsBridge()
    }

    override fun loadWebUrl() {
        // Without the webview_url extra nothing is loaded at all.
        val webUrl = intent.getStringExtra("webview_url") ?: return
        val notifyOpen = if (NotificationHelper.isNotificationEnabled(this)) 1 else 0
        val userId = UserServiceProvider.getUserInfo()?.uid
        val dateStr = SimpleDateFormat("yyyyMMdd").format(Date())
        // Per-user count of videos watched today
        val videoCount = MMKV.defaultMMKV().decodeInt("hasWatchVideoTimes-$userId-$dateStr")
        // For example, enabled notifications and three videos today turn base into
        // base?notifySwitch=1&videoCount=3.
        val finalUrl = "$webUrl?notifySwitch=$notifyOpen&videoCount=$videoCount"
        binding?.webview?.loadUrl(EasouHelp.buildWebUrl(finalUrl))
    }

    override fun shouldSkipFitsSystemWindows(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here because the activity result API requires launchers to be
        // registered before the activity reaches STARTED.
        startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleTaskResult(result)
        }
    }

    // Reports the task handed back by H5WebActivity when it asks for it
    private fun handleTaskResult(result: ActivityResult) {
        if (result.data == null || result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        // A missing extra becomes the literal string "null" through toString() and is reported as
        // such.
        if (data != null && data.getBooleanExtra("back_data", false)) {
            requestScore(
                data.getStringExtra("taskKey").toString(),
                data.getStringExtra("taskNum").toString(),
                data.getStringExtra("type").toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            loadWebUrl()
            // Cleared after the reload so each return from invite or settings reloads the page at
            // most once.
            pendingRefresh = false
        }
    }

    private fun requestScore(taskKey: String, taskNum: String, type: String, clearCache: Boolean = false) {
        lifecycleScope.launch {
            safeRequest {
                // A null response ends the request silently, with no toast.
                val balance = ServerApi().reportTask(taskKey, taskNum, type) ?: return@safeRequest null
                if (!balance.success) {
                    showToastRes(R.string.super_gift_package_get_fail)
                    return@safeRequest Unit
                }
                // The success toast appears only when the server grants a non-zero adNum.
                if (!TextUtils.isEmpty(balance.adNum) && balance.adNum != "0") {
                    showToast(getString(R.string.super_gift_package_get_success, balance.adNum))
                }
                // A reload rebuilds the URL, which also refreshes notifySwitch and videoCount,
                // instead of telling the page through JavaScript.
                if (clearCache) {
                    loadWebUrl()
                } else {
                    val userId = UserServiceProvider.getUserInfo()?.uid
                    val dateStr = SimpleDateFormat("yyyyMMdd").format(Date())
                    val cachedCount = MMKV.defaultMMKV().decodeInt("hasWatchVideoTimes-$userId-$dateStr")
                    binding?.webview?.evaluateJavascript(
                        "javascript:gettedScore(${JSONObject.quote(taskKey)}, ${JSONObject.quote(taskNum)}, ${JSONObject.quote(type)}, \"$cachedCount\")",
                        ::onScriptEvaluated
                    )
                }
            }
        }
    }

    private fun onScriptEvaluated(value: String) {}

    /**
     * Loads a reward video started by showRewardAd and, once it is ready, shows it with an
     * AdShowListener for the same task.
     */
    internal class AdLoadListener(
        private val activity: WelfareWebActivity,
        private val adManager: RewardVideoAdManager,
        private val type: String,
        private val taskKey: String,
        private val taskNum: String
    ) : AdListener {

        override fun onAdLoaded(helper: RewardedAdHelper.RewardedAdWrap?) {
            // Both outcomes dismiss the loading indicator that showRewardAd displayed before
            // requesting the ad.
            activity.hideLoading()
            adManager.showAd(activity, AdShowListener(activity, type, taskKey, taskNum))
        }

        override fun onAdLoadStart() {}

        override fun onAdFailedToLoad(code: String, msg: String) {
            activity.hideLoading()
            UserMessages.showToast(activity.getString(CommonR.string.ad_no_data))
        }

        internal class AdShowListener(
            private val activity: WelfareWebActivity,
            private val type: String,
            private val taskKey: String,
            private val taskNum: String
        ) : AdCallback() {

            /**
             * The reward is reported only when the user earns it, not when the ad merely opens or
             * closes.
             */
            override fun onUserEarnedReward(item: Any) {
                // Type "3" reloads the whole page after reporting
                if (type == "3") {
                    activity.requestScore(taskKey, taskNum, type, true)
                } else {
                    activity.requestScore(taskKey, taskNum, type)
                }
            }
        }
    }

    /**
     * Declared inner so that the bridge methods can set the activity's pendingRefresh and reach
     * its binding.
     */
    internal inner class JsBridge : BaseJsBridge<WelfareWebActivity>(this@WelfareWebActivity) {

        private fun onBalanceLoaded(balance: BalanceInfo) {}

        private fun emptyCallback() {}

        private fun onScriptEvaluated(value: String) {}

        fun requestAdScore(taskKey: String, taskNum: String, type: String, clearCache: Boolean) {
            hostActivity().lifecycleScope.launch {
                safeRequest {
                    val result = ServerApi().fetchByType(15) ?: return@safeRequest null
                    if (!result.success) {
                        this@WelfareWebActivity.showToastRes(R.string.super_gift_package_get_fail)
                        return@safeRequest Unit
                    }
                    // The toast shows result.item as the granted amount.
                    UserMessages.showToast(getString(R.string.super_gift_package_get_success, result.item))
                    UserServiceProvider.loadUser(
                        hostActivity(),
                        Observer { onBalanceLoaded(it) },
                        { emptyCallback() },
                        1
                    )
                    // onScoreLoaded always passes true, so on that path the page reloads.
                    if (clearCache) {
                        this@WelfareWebActivity.loadWebUrl()
                    } else {
                        val userId = UserServiceProvider.getUserInfo()?.uid
                        val dateStr = SimpleDateFormat("yyyyMMdd").format(Date())
                        val cachedCount = MMKV.defaultMMKV().decodeInt("hasWatchVideoTimes-$userId-$dateStr")
                        this@WelfareWebActivity.binding?.webview?.evaluateJavascript(
                            "javascript:gettedScore(${JSONObject.quote(taskKey)}, ${JSONObject.quote(taskNum)}, ${JSONObject.quote(type)}, \"$cachedCount\")",
                            ::onScriptEvaluated
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun inviteFriends() {
            val intent = Intent(hostActivity(), InviteFriendsWebActivity::class.java)
            intent.putExtra("webview_url", WebUrls.inviteFriendsUrl())
            intent.putExtra("title_middle_str", this@WelfareWebActivity.getResources().getString(CommonR.string.invite_friends_page_title))
            pendingRefresh = true
            // pendingRefresh is set before leaving so that the welfare page reloads when the
            // invite page closes.
            this@WelfareWebActivity.startActivity(intent)
        }

        @JavascriptInterface
        fun openSystemNotice(taskKey: String, type: String) {
            // When notifications are already on, nothing happens and no refresh is scheduled.
            if (!NotificationHelper.isNotificationEnabled(hostActivity())) {
                pendingRefresh = true
                NotificationHelper.openNotificationSettings(hostActivity())
            }
        }

        @JavascriptInterface
        fun openAppStore(taskKey: String, taskNum: String, type: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("market://details?id=${hostActivity().packageName}"))
            // The package restriction limits the intent to the Play Store app; without it the
            // intent throws ActivityNotFoundException and nothing is reported.
            intent.setPackage("com.android.vending")
            try {
                this@WelfareWebActivity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                return
            }
            // The task counts as done once the store opens, and the page then reloads.
            requestScore(taskKey, taskNum, type, true)
        }

        @JavascriptInterface
        fun watchAd(taskKey: String, taskNum: String, type: String) {
            if (!AppSwitches.isNetworkConnected()) {
                NoNetworkTip.show()
                return
            }
            // JavaScriptInterface methods run on a WebView background thread, so the ad flow is
            // posted to the main looper.
            Handler(hostActivity().getMainLooper()).post { showRewardAd(this@WelfareWebActivity, type, taskKey, taskNum) }
        }
        
        @JavascriptInterface
        fun watchH5Ad(taskKey: String, taskNum: String, type: String) {
            if (!AppSwitches.isNetworkConnected()) {
                NoNetworkTip.show()
                return
            }
            // The result of the H5 ad page returns through the startActivity launcher to
            // handleTaskResult.
            Handler(hostActivity().getMainLooper()).post { openH5Ad(this@WelfareWebActivity, taskKey, taskNum, type) }
        }

        @JavascriptInterface
        fun watchShortVideo(pid: String) {
            MainServiceProvider.openTab(hostActivity(), 0)
        }

        @JavascriptInterface
        fun getScore(taskKey: String, taskNum: String, type: String) {
            // Reporting touches the WebView and the lifecycle scope, so it is moved to the main
            // thread.
            MainThreadHelper.runOnMain { onScoreLoaded(taskKey, taskNum, type) }
        }

        private fun onScoreLoaded(taskKey: String, taskNum: String, type: String) {
            // For example, getScore("k", "1", "15") goes to requestAdScore and reloads the page,
            // while any other type calls gettedScore through requestScore.
            if (type == "15") {
                this.requestAdScore(taskKey, taskNum, type, true)
            } else {
                this@WelfareWebActivity.requestScore(taskKey, taskNum, type)
            }
        }
    }

    private fun showRewardAd(activity: WelfareWebActivity, type: String, taskKey: String, taskNum: String) {
        // Both ad flows do nothing at all when EasouHelp.isPTypeTwo() is true.
        if (!EasouHelp.isPTypeTwo()) {
            val adData = AdCustomData(2, "\u6d3b\u52a8watchAd")
            if (rewardAd == null) {
                val manager = RewardVideoAdManager.companion.getOrCreate(activity, AdCustomData(2, "\u6d3b\u52a8watchAd"), true)
                manager.setAdData(adData)
                rewardAd = manager
            } else {
                // An existing manager is reloaded and its ad data replaced before the new request,
                // so it is reused instead of created again.
                rewardAd?.loadAd(activity)
                rewardAd?.setAdData(adData)
            }
            rewardAd?.let { ad ->
                activity.showLoading()
                // The loading indicator stays up until AdLoadListener reports a loaded or a failed
                // ad.
                ad.requestAd(activity, AdLoadListener(activity, ad, type, taskKey, taskNum))
            }
        }
    }

    private fun openH5Ad(webActivity: WelfareWebActivity, taskKey: String, taskNum: String, type: String) {
        if (!EasouHelp.isPTypeTwo()) {
            val launch = webActivity.startActivity
            val intent = Intent(webActivity, H5WebActivity::class.java)
            intent.putExtra("taskKey", taskKey)
            intent.putExtra("taskNum", taskNum)
            intent.putExtra("type", type)
            // The launcher requires that onCreate has already run, because startActivity is
            // lateinit.
            launch.launch(intent)
        }
    }

    companion object Launcher {
        fun open(context: Activity, url: String, title: String) {
            // The launch is posted to the main thread, so callers on any thread can open the page.
            MainThreadHelper.runOnMain { launch(context, url) }
        }

        private fun launch(context: Activity, url: String) {
            val intent = Intent(context, WelfareWebActivity::class.java)
            intent.putExtra("webview_url", url)
            // Asks CommonWebActivity for a transparent title bar with white content, which fits
            // with shouldSkipFitsSystemWindows returning true.
            intent.putExtra("title_transparent_white", true)
            context.startActivity(intent)
        }
    }
}
