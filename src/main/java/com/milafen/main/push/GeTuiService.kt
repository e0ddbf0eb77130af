/*
 * Receives the push client id through the GTIntentService callbacks, keeps it in EasouHelp.pushId
 * and in MMKV under "key_push_id_new", then asks PushUploader to report it. PushUploader builds a
 * fingerprint from the push id, area, default time zone id and pTypeLiveData value. It reports the
 * id to the server only when that fingerprint differs from the one saved under "key_push_id" after
 * the last successful report. The other callbacks do nothing.
 */
package com.milafen.main.push

import android.content.Context
import android.text.TextUtils
import com.milafen.common.help.EasouHelp
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.tencent.mmkv.MMKV
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ServerApi
import unnamed.safeRequest

class GeTuiService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        "onReceiveClientId -> clientid = $clientid"
        EasouHelp.pushId = clientid
        MMKV.defaultMMKV().encode("key_push_id_new", clientid)
        // 尝试上传推送ID
        PushUploader.upload()
    }

    object PushUploader {
        fun upload() {
            // Returns at once while EasouHelp.pushId is null or empty, so no request is sent and
            // no fingerprint is saved.
            if (TextUtils.isEmpty(EasouHelp.pushId)) {
                return
            }

            // 上次上报成功的推送信息：pushId + area + 时区 + ptype
            val info: String? = MMKV.defaultMMKV().getString("key_push_id", "")
            // The parts are joined with no separator, so a change in any of them, such as a new
            // default time zone, makes the string differ from the saved one and causes a new
            // report.
            val newInfo =
                EasouHelp.pushId + EasouHelp.area + TimeZone.getDefault().id + EasouHelp.pTypeLiveData.value

            // 推送信息有变化时才重新上报
            if (!info.equals(newInfo)) {
                // The request runs on GlobalScope, so upload returns before the report finishes
                // and the work is not bound to the service's lifecycle.
                GlobalScope.launch {
                    val res = safeRequest({ _, msg ->
                        Logger.log("onReceiveClientId -> error = $msg")
                    }) {
                        ServerApi().reportPush(EasouHelp.pushId)
                    }
                    Logger.log("onReceiveClientId -> upload = ${res?.success}")

                    // 保存成功
                    if (res?.success == true) {
                        // The fingerprint is saved only on success, so a failed or null response
                        // keeps the old value and the next upload call tries again.
                        MMKV.defaultMMKV().putString("key_push_id", newInfo)
                    }
                }
            }
        }
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
    }

}
