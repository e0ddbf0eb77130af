/*
 * Implements IUserService by handing user, payment and login-state work to the UserDataStore
 * singleton and video history to VideoHistoryCache. Its navigation methods only start activities.
 * It is registered as an ARouter route, so callers look it up by path rather than constructing it.
 * observeUser and isVip depend on a stored user: they first ask hasUserInfo and quietly do nothing
 * or return false when there is none. The class holds no state of its own.
 */
package com.milafen.user.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.milafen.common.model.BalanceInfo;
import com.milafen.common.model.PayInfo;
import com.milafen.common.model.SvipInfo;
import com.milafen.common.model.UserInfo;
import com.milafen.common.model.VideoHistoryBean;
import com.milafen.common.service.IUserService;
import com.milafen.user.chathistory.ChatHistoryActivity;
import com.milafen.user.history.ConsumeHistoryActivity;
import com.milafen.user.history.GoldActivity;
import com.milafen.user.history.PayHistoryActivity;
import com.milafen.user.person.PersonInformationActivity;
import com.milafen.user.role.RoleListActivity;
import com.milafen.user.videohistory.VideoHistoryActivity;

import unnamed.VideoHistoryCache;
import unnamed.PaymentCallback;
import unnamed.UserDataStore;

@Route(path = "/user/service/user")
public final class UserService implements IUserService {
    @Override
    public void observeUser(AppCompatActivity owner, Observer<BalanceInfo> observer, PaymentCallback paymentCallback, int i) {
        // With no stored user the observer is never registered, so the caller gets no balance
        // updates and no error.
        if (hasUserInfo()) {
            UserDataStore.INSTANCE.observeUser(owner, observer, paymentCallback, i);
        }
    }

    @Override
    public PayInfo getPayInfo() {
        // May return null; isVip checks for that before reading SVIP data.
        return UserDataStore.INSTANCE.getPayInfo();
    }

    @Override
    public VideoHistoryBean getVideoHistory() {
        // Calls load() on every request; this class keeps no copy of the history.
        return VideoHistoryCache.INSTANCE.load();
    }

    @Override
    public void resetUser() {
        UserDataStore.INSTANCE.resetUser();
    }

    @Override
    public void savePayInfo(PayInfo payInfo) {
        UserDataStore.INSTANCE.savePayInfo(payInfo);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        UserDataStore.INSTANCE.saveUserInfo(userInfo);
    }

    /**
     * Nothing to set up here; every call below goes to the UserDataStore or VideoHistoryCache
     * singleton.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void showLoginDialog(AppCompatActivity activity) {
        // Starts RoleListActivity from the given activity; no dialog is built here.
        activity.startActivity(new Intent(activity, RoleListActivity.class));
    }

    @Override
    public void refreshUserInfo(AppCompatActivity activity) {
        // Starts GoldActivity; no user data is fetched or refreshed by this call.
        activity.startActivity(new Intent(activity, GoldActivity.class));
    }

    @Override
    public void logoutUser(AppCompatActivity appCompatActivity) {
        // Starts PayHistoryActivity; stored user data is left as it is, and clearUserData is the
        // call that reaches the store.
        appCompatActivity.startActivity(new Intent(appCompatActivity, PayHistoryActivity.class));
    }

    @Override
    public UserInfo getUserInfo() {
        return UserDataStore.INSTANCE.getUserInfo();
    }

    @Override
    public boolean hasUserInfo() {
        return UserDataStore.INSTANCE.hasUserInfo();
    }

    @Override
    public boolean isGuest() {
        return UserDataStore.INSTANCE.isGuest();
    }

    /**
     * Returns true only if a user is stored, pay info and its SVIP info both exist, the SVIP uid
     * equals the current user's uid, and the svip flag is set. A null at any step returns false
     * instead of throwing. For example, SVIP uid 42 with svip true but a current uid of 7 gives
     * false.
     */
    @Override
    public boolean isVip() {
        // 检查 SVIP 信息
        if (hasUserInfo()) {
            PayInfo payInfo = getPayInfo();
            if (payInfo != null) {
                SvipInfo svipInfo = payInfo.getSvipInfo();
                if (svipInfo != null) {
                    UserInfo userInfo = getUserInfo();
                    // 验证 UID 是否匹配
                    if (userInfo != null && svipInfo.getUid() == userInfo.getUid() && svipInfo.getSvip()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void addVideoHistory(VideoHistoryBean.HistoryItemBean historyItemBean) {
        VideoHistoryCache.INSTANCE.add(historyItemBean);
    }

    @Override
    public VideoHistoryBean.HistoryItemBean getHistoryItem(long l) {
        // Looks up the given id directly in VideoHistoryCache, and that cache decides what is
        // returned when nothing matches.
        return VideoHistoryCache.INSTANCE.getHistoryItem(l);
    }

    @Override
    public void openAccountPage(Activity activity) {
        // Starts VideoHistoryActivity from the given activity.
        activity.startActivity(new Intent(activity, VideoHistoryActivity.class));
    }

    @Override
    public void openVipPage(AppCompatActivity activity) {
        // Starts ConsumeHistoryActivity.
        activity.startActivity(new Intent(activity, ConsumeHistoryActivity.class));
    }

    @Override
    public MutableLiveData<UserInfo> getUserLiveData() {
        // The store's value is exposed as MutableLiveData, so callers can set user values on it.
        // The vip and login getters return read-only LiveData.
        return UserDataStore.INSTANCE.getUserLiveData();
    }

    @Override
    public LiveData<PayInfo> getVipLiveData() {
        return UserDataStore.INSTANCE.getVipLiveData();
    }

    @Override
    public LiveData<UserInfo> getLoginLiveData() {
        return UserDataStore.INSTANCE.getLoginLiveData();
    }

    @Override
    public void clearUserData() {
        UserDataStore.INSTANCE.clearUserData();
    }

    @Override
    public void openUserCenter(Activity activity) {
        // Starts ChatHistoryActivity.
        activity.startActivity(new Intent(activity, ChatHistoryActivity.class));
    }

    @Override
    public void requireLogin(AppCompatActivity activity) {
        // Starts PersonInformationActivity. Nothing here checks whether a user is already stored.
        activity.startActivity(new Intent(activity, PersonInformationActivity.class));
    }
}
