/*
 * Handles a tap on a push notification. onCreate reads the push payload from the launching intent,
 * finishes this activity and then routes the payload. If another activity of this app is at the
 * base of the top task, OpenClickHelper.openPush parses the payload as PushInfo, opens a screen
 * chosen by its type value and tracks a "b_visit" event. Otherwise the payload goes to
 * MainActivity.openPushData. The recharge and sign-in targets run only after
 * LoginGuard.doAfterLogin calls back.
 */
package com.milafen.main.push

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.KilledVideoKt.KILLED_VIDEO_KEY
import com.milafen.common.model.KilledVideo
import com.milafen.common.model.PushInfo
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.main.ui.MainActivity
import com.tencent.mmkv.MMKV
import unnamed.Analytics
import unnamed.JsonUtils
import unnamed.Logger
import unnamed.LoginGuard

class OpenClickActivity : AppCompatActivity() {

    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the top task is requested; on current Android versions getRunningTasks returns just
        // the caller's own tasks.
        val runningTasks = activityManager.getRunningTasks(1)
        if (runningTasks != null && !runningTasks.isEmpty()) {
            // Throws if the top task has no base activity.
            val baseActivity = runningTasks[0].baseActivity!!
            // The app counts as in the foreground only when that task's base is one of its own
            // activities other than this one, so a task begun by this activity from the
            // notification counts as background.
            return baseActivity.packageName == context.packageName &&
                baseActivity.className != OpenClickActivity::class.java.name
        }

        return false
    }

    companion object OpenClickHelper {
        fun openPush(pushData: String, context: Activity, inforeground: Boolean) {
            // 保存跳转来源数据
            val to = HashMap<String, String>()
            // 解析推送数据
            val info = JsonUtils.fromJson(pushData, PushInfo::class.java)
            // vip用户，非10001/10007类型直接跳转到主界面
            if (EasouHelp.isPTypeTwo() && info?.type != 10001 && info?.type != 10007) {
                openMainWithMode1(context)
                return
            }
            // 按推送类型处理
            when (info?.type) {
                10001 -> {
                    // The saved KilledVideo check runs only when the caller passes inforeground as
                    // false; either way the page is recorded as a push app open.
                    if (!inforeground) {
                        // 存在保存的 KilledVideo 时打开视频入口
                        if (MMKV.defaultMMKV()
                                .decodeParcelable(KILLED_VIDEO_KEY, KilledVideo::class.java) != null
                        ) {
                            VideoServiceProvider.openVideoEntrance(context, true, "push首页")
                        }
                    }
                    to["page"] = "push打开app"
                }
                10002 -> {
                    // context is cast to AppCompatActivity, so a plain Activity throws here; the
                    // target page opens only once the login guard calls back with its flag.
                    LoginGuard.doAfterLogin(context as AppCompatActivity) { p ->
                        openRechargeDay1(context, p)
                    }
                    to["page"] = "push首日充值活动落地页1"
                }
                10003 -> {
                    LoginGuard.doAfterLogin(context as AppCompatActivity) { p ->
                        openRechargeDay2(context, p)
                    }
                    to["page"] = "push首日充值活动落地页2"
                }
                10005 -> {
                    LoginGuard.doAfterLogin(context as AppCompatActivity) { p ->
                        openRechargePage(context, p)
                    }
                    to["page"] = "push全屏充值页"
                }
                10004 -> {
                    LoginGuard.doAfterLogin(context as AppCompatActivity) { p ->
                        openMainWithMode2(context, p)
                    }
                    to["page"] = "push签到福利页"
                }
                10007 -> {
                    // info is non-null here because its type matched. This case sets no page key,
                    // so the event is tracked with an empty map.
                    VideoServiceProvider.playVideo(
                        context,
                        info.gid,
                        info.nid,
                        0,
                        true,
                        "push"
                    )
                }
                10008 -> {
                    // 10008 and 10009 act only when inforeground is true and, like 10007, add
                    // nothing to the tracking map.
                    if (inforeground) {
                        MainActivity.openPushDataWithMode(context, pushData)
                    }
                }
                10009 -> {
                    if (inforeground) {
                        MainActivity.openPushDataAlt(context, pushData)
                    }
                }
            }
            // 上报访问事件
            Analytics.track(context, "b_visit", "0", to)
        }

        private fun openMainWithMode1(context: Activity) {
            MainActivity.start(context, 1)
        }

        private fun openMainWithMode2(context: Activity, inforeground: Boolean) {
            MainActivity.start(context, 2)
        }

        /**
         * 打开充值页
         */
        private fun openRechargePage(context: Activity, inforeground: Boolean) {
            RechargeServiceProvider.startRecharge(context as AppCompatActivity)
        }

        /**
         * 显示首日充值活动落地页1
         */
        private fun openRechargeDay1(context: Activity, inforeground: Boolean) {
            RechargeServiceProvider.showRechargeOfType(context as AppCompatActivity, 1)
        }

        /**
         * 显示首日充值活动落地页2
         */
        private fun openRechargeDay2(context: Activity, inforeground: Boolean) {
            RechargeServiceProvider.showRechargeOfType(context as AppCompatActivity, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleLaunchIntent()
    }

    private fun handleLaunchIntent() {
        var pushData: String? = null
        intent.data?.let {
            pushData = it.toString()
        }
        // When extras exist, "push_extras" replaces the URI data; if that key is missing, the URI
        // data is kept.
        intent.extras?.let { b ->
            pushData = b.getString("push_extras") ?: pushData
        }
        // The activity sets no layout and finishes before routing, and the target screens are
        // still started with it as the context.
        finish()

        Logger.d("OpenClickActivity", "::::$pushData")
        // Nothing is routed when the intent carried neither URI data nor a "push_extras" string.
        pushData?.let {
            val inForeground = isAppInForeground(this)
            // When no other activity of the app is at the task base, for example when the app was
            // not running, MainActivity gets the raw payload and openPush is not called here.
            when (inForeground) {
                // 推送打开APP逻辑
                true -> {
                    OpenClickHelper.openPush(it, this, inForeground)
                }
                else -> {
                    // 跳转到MainActivity，处理推送数据
                    MainActivity.openPushData(this, it)
                }
            }
        }
    }
}
