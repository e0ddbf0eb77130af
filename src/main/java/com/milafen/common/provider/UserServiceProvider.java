/*
 * Gives any module static access to user, payment and watch-history actions and state, backed by
 * an IUserService the router supplies. Class loading creates INSTANCE, then injects it to set
 * userService. Every wrapper except getBalanceInfo forwards through the static getUserService,
 * which throws if injection failed. The loadUser overloads and loadUser$default all end in the
 * four-argument form, filling missing arguments with null and mode 0. getBalanceInfo reads
 * UserDataStore directly instead of the service.
 */
package com.milafen.common.provider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.milafen.common.model.BalanceInfo;
import com.milafen.common.model.PayInfo;
import com.milafen.common.model.UserInfo;
import com.milafen.common.model.VideoHistoryBean;
import com.milafen.common.service.IUserService;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PaymentCallback;
import unnamed.UserDataStore;
import com.alibaba.android.arouter.launcher.ARouter;

public final class UserServiceProvider {
    public static final UserServiceProvider INSTANCE = new UserServiceProvider();

    private UserServiceProvider() {
    }

    static {
        // The router fills userService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    /**
     * This field has no initializer, because one would run after the static block and replace the
     * injected service.
     */
    public static IUserService userService;

    public static IUserService getUserService() {
        IUserService service = userService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException naming userService, so the return null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("userService");
        return null;
    }

    public static void openSettings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().openAccountPage(activity);
    }

    /**
     * Several wrappers here call service methods with other names: openAccount calls requireLogin,
     * openVipPage calls showLoginDialog and openUserPage calls logoutUser. The service method, not
     * the wrapper name, decides what happens.
     */
    public static void openAccount(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().requireLogin(activity);
    }

    public static void openVipPage(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().showLoginDialog(activity);
    }

    public static void openUserPage(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().logoutUser(activity);
    }

    public static void attachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().openUserCenter(activity);
    }

    public static void bindUser(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().openVipPage(activity);
    }

    public static void refreshUser(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getUserService().refreshUserInfo(activity);
    }

    public static VideoHistoryBean.HistoryItemBean getHistoryItem(long gid) {
        return getUserService().getHistoryItem(gid);
    }

    public static void saveHistoryItem(VideoHistoryBean.HistoryItemBean historyItem) {
        getUserService().addVideoHistory(historyItem);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        getUserService().saveUserInfo(userInfo);
    }

    /**
     * isLogin asks hasUserInfo, while isGuest asks the service's isGuest. The two checks are separate
     * service calls.
     */
    public static boolean isLogin() {
        return getUserService().hasUserInfo();
    }

    public static boolean isPremium() {
        return getUserService().isVip();
    }

    public static boolean isGuest() {
        return getUserService().isGuest();
    }

    public static VideoHistoryBean getHistory() {
        return getUserService().getVideoHistory();
    }

    public static MutableLiveData<UserInfo> getUserLiveData() {
        return getUserService().getUserLiveData();
    }

    /**
     * No argument is checked, so activity, observer and callback may all be null, as the shorter
     * overloads pass them.
     */
    public static void loadUser(AppCompatActivity activity, Observer<BalanceInfo> observer, PaymentCallback callback, int mode) {
        getUserService().observeUser(activity, observer, callback, mode);
    }

    public static void loadUser(AppCompatActivity activity, Observer<BalanceInfo> observer, PaymentCallback callback) {
        loadUser(activity, observer, callback, 0);
    }

    public static void loadUser(AppCompatActivity activity) {
        loadUser(activity, null, null, 0);
    }

    /**
     * Passes null for every reference and 0 for mode. This is the same call loadUser$default makes
     * with mask 15.
     */
    public static void loadUser() {
        loadUser(null, null, null, 0);
    }

    /**
     * The balance loadUser delivers to its observers.
     */
    public static MutableLiveData<BalanceInfo> getBalanceInfo() {
        // Does not go through getUserService, so it does not throw when userService was never set.
        return UserDataStore.INSTANCE.getBalanceLiveData();
    }

    /**
     * Bits 1, 2, 4 and 8 of mask replace activity, observer, callback and mode with null, null,
     * null and 0. For example, mask 6 keeps activity and mode but clears observer and callback.
     */
    public static /* synthetic */ void loadUser$default(UserServiceProvider userServiceProvider, AppCompatActivity appCompatActivity, Observer observer, PaymentCallback paymentCallback, int mode, int mask, Object unused) {
        if ((mask & 1) != 0) {
            appCompatActivity = null;
        }
        if ((mask & 2) != 0) {
            observer = null;
        }
        if ((mask & 4) != 0) {
            paymentCallback = null;
        }
        if ((mask & 8) != 0) {
            mode = 0;
        }
        loadUser(appCompatActivity, observer, paymentCallback, mode);
    }

    public static PayInfo getPayInfo() {
        return getUserService().getPayInfo();
    }

    public static void savePayInfo(PayInfo payInfo) {
        // Only payInfo is checked, and a null here fails before the service is reached.
        Intrinsics.checkNotNullParameter(payInfo, "payInfo");
        getUserService().savePayInfo(payInfo);
    }

    public static void clearSession() {
        getUserService().clearUserData();
    }

    public static void clearUserCache() {
        getUserService().resetUser();
    }

    public static LiveData<PayInfo> getUserStateLiveData() {
        return getUserService().getVipLiveData();
    }

    public static LiveData<UserInfo> getInfoLiveData() {
        return getUserService().getLoginLiveData();
    }

    public static UserInfo getUserInfo() {
        return getUserService().getUserInfo();
    }
}
