/*
 * Provides the routed login service that opens the SNS login screen, reports login results and
 * logs users out. loginWithCallback subscribes to login result events before starting the login
 * activity, then passes the first result to the observer. logout calls LogoutRepository, clears
 * local user state only on success, reports the outcome and restarts login.
 */
package com.milafen.es_login

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.alibaba.android.arouter.facade.annotation.Route
import com.milafen.common.help.EasouHelp
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import unnamed.LogoutRepository
import unnamed.UiEvent
import unnamed.EventBus
import unnamed.UserMessages
import unnamed.safeRequest

@Route(path = "/login/service/login")
class LoginService : ILoginService {

    override fun startLogin(context: Context) {
        SnsLoginHelper.loadUserInfo(context)
    }

    override fun loginWithCallback(activity: AppCompatActivity, observer: Observer<Boolean>) {
        val lifeState = Lifecycle.State.CREATED
        val coroutineScope = activity.lifecycleScope
        // The collector starts before launchLogin opens the login screen, so a result posted from
        // there is not missed. Each collector cancels its own job, so a second call does not end
        // the first call's collector.
        coroutineScope.launch(Dispatchers.Main) {
            // The job is kept so the collector can cancel its own coroutine after the first
            // result, which ends collection.
            val job = coroutineContext.job
            EventBus.events(UiEvent.LoginResultEvent::class.java.simpleName)
                .collect {
                // Each event is handled only once the activity has reached at least the CREATED
                // state.
                activity.lifecycle.whenStateAtLeast(lifeState) {
                    // The type check keeps other events out and gives access to success.
                    if (it is UiEvent.LoginResultEvent) {
                        observer.onChanged(it.success)
                        job.cancel()
                    }
                }
            }
        }
        //启动
        launchLogin(activity)
    }

    override fun logout(activity: AppCompatActivity, observer: Observer<Boolean>) {
        activity.lifecycleScope.launch {
            // If the logout request throws, onError reports the message and the observer receives
            // false.
            safeRequest(
                onError = { code, message ->
                    UserMessages.report(message)
                    observer.onChanged(false)
                },
                block = {
                    val result = LogoutRepository.logout()
                    if (result?.success == true) {
                        // The invite count, session and user cache are cleared before the observer
                        // hears true, and only then is login restarted.
                        EasouHelp.clearInviteInCount()
                        UserServiceProvider.clearSession()
                        UserServiceProvider.clearUserCache()
                        observer.onChanged(true)
                        startLogin(activity)
                    } else {
                        // A null result or a success other than true reports false and leaves the
                        // session as it is.
                        observer.onChanged(false)
                    }
                })
        }
    }

    override fun launchLogin(activity: AppCompatActivity) {
        // The activity starts without waiting for a result; loginWithCallback gets the result
        // through EventBus.
        activity.startActivity(Intent(activity, LoginSnsImplActivity::class.java))
    }

    override fun init(context: Context) {
    }
}
