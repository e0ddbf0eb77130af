/*
 * Web page activity whose JavaScript bridge lets the page claim task rewards and share an invite
 * link. getScore from the page is posted to the main thread and routed by type. Type "15" goes to
 * launchGiftPackage, which fetches the gift package, toasts the reward, refreshes the user and
 * reloads the page. Other types go to launchScoreTask, which reports the task and then calls the
 * page's gettedScore with the task fields and today's watch count read from MMKV. Both methods
 * build that count key in the same per-user, per-day format.
 */
package com.milafen.main.web

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.milafen.common.base.CommonWebActivity
import com.milafen.common.databinding.ActivityCommonWebBinding
import com.milafen.common.help.EasouHelp
import com.milafen.common.provider.ShareServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.main.R
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ServerApi
import unnamed.MainThreadHelper
import unnamed.WebUrls
import unnamed.UserMessages
import unnamed.BaseJsBridge
import unnamed.safeRequest

class InviteFriendsWebActivity : CommonWebActivity<ActivityCommonWebBinding>() {

    /**
     * Supplies the bridge object that CommonWebActivity exposes to the page's JavaScript.
     */
    override fun createWebListener(): BaseJsBridge<*> {
        return JsBridge()
    }

    /**
     * Runs in lifecycleScope, so the request ends with the activity. A null response does nothing
     * and an unsuccessful one shows the failure toast. reload defaults to false, so the call from
     * getScore ends with a gettedScore callback rather than a page reload.
     */
    fun launchScoreTask(taskKey: String, taskNum: String, type: String, reload: Boolean = false) {
        lifecycleScope.launch {
            safeRequest {
                val response = ServerApi().reportTask(
                    taskKey = taskKey,
                    taskNum = taskNum,
                    type = type
                )
                if (response != null) {
                    if (response.success) {
                        // 提示增加免广次数
                        if (!TextUtils.isEmpty(response.adNum) && response.adNum != "0") {
                            // Reached only when adNum is non-empty and not the literal "0". For
                            // example "3" shows the toast, while "" and "0" stay silent.
                            showToast(getString(R.string.super_gift_package_get_success, response.adNum))
                        }
                        if (reload) {
                            loadWebUrl()
                        } else {
                            // The key joins a prefix, the uid and today's yyyyMMdd date, so the
                            // count is separate per user and per day. With uid 42 it starts
                            // "hasWatchVideoTimes-42-". Without user info the uid part becomes the
                            // text "null".
                            val hasWatchVideoTimes =
                                "hasWatchVideoTimes" + "-" + UserServiceProvider.getUserInfo()?.uid + "-" + SimpleDateFormat(
                                    "yyyyMMdd"
                                ).format(Date())
                            // A key that has not been written yet reads as 0.
                            val count = MMKV.defaultMMKV().decodeInt(hasWatchVideoTimes)
                            // JSONObject.quote turns each task argument into an escaped JavaScript
                            // string literal, so quotes in the values cannot break the call. count
                            // is passed as a quoted string, and the script's result is ignored.
                            binding?.webview?.evaluateJavascript(
                                "javascript:gettedScore(${JSONObject.quote(taskKey)}, ${JSONObject.quote(taskNum)}, ${JSONObject.quote(type)}, \"${count}\")"
                            ) { result ->

                            }
                        }
                    } else {
                        showToastRes(R.string.super_gift_package_get_fail)
                    }
                }
            }
        }
    }

    /**
     * The fetch always uses type 15. The taskKey, taskNum and type arguments are only used in the
     * non-reload gettedScore call, and getScore always passes reload as true.
     */
    fun launchGiftPackage(taskKey: String, taskNum: String, type: String, reload: Boolean) {
        lifecycleScope.launch {
            safeRequest {
                val response = ServerApi().fetchByType(15)
                if (response != null) {
                    if (response.success) {
                        UserMessages.showToast(getString(R.string.super_gift_package_get_success, response.item))
                        // Refreshes the user data after the reward, with empty success and failure
                        // callbacks.
                        UserServiceProvider.loadUser(this@InviteFriendsWebActivity, {
                        }, {
                        }, 1)
                        if (reload) {
                            loadWebUrl()
                        } else {
                            val hasWatchVideoTimes =
                                "hasWatchVideoTimes" + "-" + UserServiceProvider.getUserInfo()?.uid + "-" + SimpleDateFormat(
                                    "yyyyMMdd"
                                ).format(Date())
                            val count = MMKV.defaultMMKV().decodeInt(hasWatchVideoTimes)
                            binding?.webview?.evaluateJavascript(
                                "javascript:gettedScore(${JSONObject.quote(taskKey)}, ${JSONObject.quote(taskNum)}, ${JSONObject.quote(type)}, \"${count}\")"
                            ) { result ->

                            }
                        }
                    } else {
                        showToastRes(R.string.super_gift_package_get_fail)
                    }
                }
            }
        }
    }

    inner class JsBridge : BaseJsBridge<InviteFriendsWebActivity>(this@InviteFriendsWebActivity) {
        /**
         * JavascriptInterface methods are called off the main thread, so the work is posted to
         * main before it touches lifecycleScope or the WebView.
         */
        @JavascriptInterface
        fun getScore(taskKey: String, taskNum: String, type: String) {
            MainThreadHelper.runOnMain {
                if (type == "15") {
                    launchGiftPackage(taskKey, taskNum, type, reload = true)
                } else {
                    launchScoreTask(taskKey, taskNum, type)
                }
            }
        }

        @JavascriptInterface
        fun inviteFriends() {
            ShareServiceProvider.share(
                context = this@InviteFriendsWebActivity,
                shareContent = getString(R.string.invite_friends_dialog_text),
                imageUrl = "https://bookwebview.media.example/resources/imgs/fbShare.png",
                shareUrl = "https://webview.app.example${WebUrls.inviteFriendsUrl()}?&area=${EasouHelp.getArea()}&sessionId=${UserServiceProvider.getUserInfo()?.session_id}",
                shareFromPage = ShareServiceProvider.ShareFromPage.ACTIVITY_PAGE,
                callback = {}
            )
        }
    }
}
