/*
 * Implements the main module's service interface and is registered with ARouter under a route
 * path, through which callers look it up. The network methods share one pattern: they return
 * silently unless a user is logged in, launch a coroutine in the caller's lifecycle scope, and run
 * the MainApi call inside safeRequest. The observer is called only when the response is non-null.
 * No state is held here: the LiveData getters and refresh calls forward to MainInfoManager, and
 * the navigation methods start activities or a web page.
 */
package com.milafen.main.service

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.service.IMainService
import com.milafen.main.R
import com.milafen.main.manger.MainInfoManager
import com.milafen.main.push.GeTuiService
import com.milafen.main.ui.AdForgroundSplashActivity
import com.milafen.main.ui.MainActivity
import com.milafen.main.web.WelfareWebActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.MainApi
import unnamed.ResourceUtils
import unnamed.safeRequest

@Route(path = "/main/service/home")
class MainService : IMainService {
    /**
     * Empty, so no setup has to run before the other methods are called.
     */
    override fun init(context: Context) {
    }

    override fun fetchVideoList(gid: Long, collect: Int, hot: Int, recent: Int, lifecycleOwner: AppCompatActivity?, observer: Observer<Any>?) {
        // Only login is checked here, not user info. With a null observer the request still runs,
        // but its result is discarded.
        if (UserServiceProvider.isLogin()) {
            // Falls back to the global scope when no activity is given
            (lifecycleOwner?.lifecycleScope ?: GlobalScope).launch {
                safeRequest {
                    MainApi.instance.fetchVideoList(gid, collect, hot, recent)?.also {
                        // Only the success flag reaches the observer, not the whole response.
                        observer?.onChanged(it.success)
                    }
                }
            }
        }
    }

    override fun fetchCourseList(page: Int, lifecycleOwner: AppCompatActivity, observer: Observer<Any>) {
        // When logged out or lacking user info, the method returns without calling the observer,
        // so callers get no signal at all.
        if (!UserServiceProvider.isLogin()) {
            return
        }
        val userInfo = UserServiceProvider.getUserInfo()
        if (userInfo == null) {
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            safeRequest {
                // The page size is fixed at 10, and unlike its sibling methods this one passes the
                // whole response to the observer.
                MainApi.instance.fetchCollectList(page, 10)?.also {
                    observer.onChanged(it)
                }
            }
        }
    }

    override fun submitOrder(goods: List<*>, lifecycleOwner: AppCompatActivity, observer: Observer<Any>) {
        if (!UserServiceProvider.isLogin()) {
            return
        }
        val userInfo = UserServiceProvider.getUserInfo()
        if (userInfo == null) {
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            safeRequest {
                // The session id comes from the user info that was read before the coroutine
                // launched.
                MainApi.instance.submitOrder(goods, session_id = userInfo.session_id)?.also {
                    observer.onChanged(it.success)
                }
            }
        }
    }

    override fun clearCache() {
        MainInfoManager.refreshActivityEntranceData()
    }

    /**
     * Returns the manager's shared LiveData for activity entrance data, so every caller observes
     * the same instance.
     */
    override fun getDownloadProgress(): MutableLiveData<ActivityEntranceData> {
        return MainInfoManager.getActivityEntranceData()
    }

    override fun refreshData() {
        // This triggers a push upload rather than reloading the manager's data.
        GeTuiService.PushUploader.upload()
    }

    override fun getNoticeData(): MutableLiveData<PromotionInfoData> {
        return MainInfoManager.getPromotionInfoLiveData()
    }

    override fun openMainActivity(context: Activity) {
        // Opens the web activity at a fixed relative path, titled with a localized string.
        WelfareWebActivity.open(context, "/eavideo/v1100/user_sign.m", ResourceUtils.getString(R.string.fragment_rewards))
    }

    override fun navigateToTab(context: Context, index: Int) {
        MainActivity.start(context,index)
    }

    override fun fetchUserCourse(id: Long, lifecycleOwner: AppCompatActivity, observer: Observer<Any>) {
        if (!UserServiceProvider.isLogin()) {
            return
        }
        val userInfo = UserServiceProvider.getUserInfo()
        if (userInfo == null) {
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            safeRequest {
                MainApi.instance.updateCollect(id, session_id = userInfo.session_id)?.also {
                    // The observer receives the response's collect field.
                    observer.onChanged(it.collect)
                }
            }
        }
    }

    override fun fetchDeviceInfo(id: Long, lifecycleOwner: AppCompatActivity, observer: Observer<Any>) {
        // Wraps the id in a one-element list and delegates, so this method inherits submitOrder's
        // login checks and success-flag callback.
        submitOrder(listOf(id),lifecycleOwner, observer)
    }

    override fun openHomePage(context: Activity) {
        AdForgroundSplashActivity.start(context)
    }
}
