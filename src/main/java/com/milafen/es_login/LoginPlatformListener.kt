/*
 * Handles the result of a platform's user-info request started by LoginSnsImplActivity. On
 * completion it reads the platform's stored account data and passes nickname, avatar, token and id
 * to the activity's view model. For Twitter it reads the "username" and "id" keys, and for Google
 * the "picture" key, in place of the standard fields. Errors show a failure toast and hide the
 * loading indicator, while a cancel only hides it.
 */
package com.milafen.es_login

import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.twitter.Twitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger
import java.util.HashMap

class LoginPlatformListener(private val platformName: String, private val activity: LoginSnsImplActivity) :
    PlatformActionListener {

    override fun onComplete(platform: Platform?, i: Int, map: HashMap<String, Any>?) {
        Logger.d("login", "onComplete")
        Logger.d("login res", map.toString())
        if (platform == null) {
            return
        }
        // A null platform or missing db returns before the view model is called.
        val db = platform.db ?: return
        val token = db.token
        val userId = db.userId
        Logger.d(
            "login",
            "login param-> ${db.userName}, " + (if (platformName == GooglePlus.NAME) db.get("picture") else db.userIcon)
                    + ", $userId, $platformName"
        )
        activity.viewModel.loginSns(
            activity,
            if (platformName == Twitter.NAME) db.get("username") else db.userName,
            if (platformName == GooglePlus.NAME) db.get("picture") else db.userIcon,
            token,
            if (platformName == Twitter.NAME) db.get("id") else userId,
            platformName
        )
    }

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        Logger.d("login", "onError")
        throwable.printStackTrace()
        activity.showToastRes(R.string.login_fail)
        // The coroutine runs through the activity's lifecycle scope, so it does not run once that
        // scope is cancelled on destroy.
        activity.lifecycleScope.launch(Dispatchers.Main) { activity.hideLoading() }
    }

    override fun onCancel(platform: Platform, i: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) { activity.hideLoading() }
    }
}
