/*
 * Holds process-wide app state in static fields: device id, install time, channel and locale data,
 * user session, promotion and payment settings, and UI measurements. init must run first and on
 * the main thread. It sets app, which the version, handler and device helpers read, and it fills
 * the fields from MMKV storage or manifest metadata. Several setters write both the field and its
 * MMKV key, so the next launch reloads the same value through the matching load method.
 * getCommonParams and buildWebUrl turn the current fields into request parameters and web URLs,
 * and a process-wide observer passes promotion updates to the ad managers.
 */
package com.milafen.common.help;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.milafen.common.model.PromotionInfoData;
import com.milafen.common.model.UserInfo;
import com.milafen.common.model.VideoHistoryBean;
import com.milafen.common.provider.MainServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppConfig;
import unnamed.AppOpenAdManager;
import unnamed.Analytics;
import kotlin.collections.CollectionsKt;
import unnamed.DeviceIdHelper;
import unnamed.DeviceInfo;
import unnamed.DimensionUtils;
import kotlin.jvm.functions.Function1;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.RewardVideoAdManager;
import unnamed.StatusBarHelper;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class EasouHelp {
    /**
     * Set true only by loadInstallInfo when no install time was stored, so it holds only for the
     * launch that records the install.
     */
    public static boolean firstInstall;
    /**
     * Loaded from MMKV on each launch; loadInstallInfo turns it on for a fresh install and
     * onRechargeClosed turns it off, also in storage.
     */
    public static boolean canShowPromoteRecharge;
    public static boolean flagEnabled;
    public static boolean flagShown;
    public static boolean flagChecked;
    /**
     * Time of the last click accepted by isFastClick; it is 0 before the first one, which
     * therefore always passes.
     */
    public static long lastClickTime;
    /**
     * Screen height divided by width, computed once by isNormalScreenRatio; 0.0 marks it as not
     * yet measured.
     */
    public static double screenRatio;
    /**
     * Set by checkCutout from the cutout bounding rects; stays false below API 28, where
     * detectCutout does nothing.
     */
    public static boolean hasCutout;
    public static Application app;
    public static Handler mainHandler;
    public static double pi;
    public static double pa;
    public static int delayPay;
    public static int chargePanelType;
    public static int chargePanelDays;
    public static int inviteInCount;
    public static int inviteInUnit;
    public static long installTime;
    /**
     * Status bar height plus 45 dp in pixels, computed in init and sent to web pages by
     * buildWebUrl.
     */
    public static int titleBarHeight;
    /**
     * Instance through which the receiver and the ...Default helpers reach the static methods.
     */
    public static final EasouHelp INSTANCE = new EasouHelp();
    public static String userAgent = "";
    public static String appId = "80001";
    public static String channel = "overseasch";
    public static String adjustToken = "";
    /**
     * Holds the stored ptype, 1 until loadPType or setPType changes it; observers see each change
     * through setValue.
     */
    public static MutableLiveData pTypeLiveData;
    public static String chType;
    public static String linkValue;
    public static String eventId;
    public static String udid;
    public static String sessionId;
    public static String area;
    public static String uid;
    public static String pushId;
    public static int isZhHant;
    public static String typeCode;
    public static boolean optionEnabled;
    public static String clId;
    public static String countryCode;
    public static String tagValue;
    /**
     * Read once at class load, then updated by networkReceiver through setNetworkConnected.
     */
    public static boolean networkConnected;
    public static BroadcastReceiver networkReceiver;
    public static final String KEY_APPLY_LANGUAGE_TIME;

    static {
        // MutableLiveData.setValue must run on the main thread, so the first use of this class has
        // to happen there.
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(1);
        pTypeLiveData = mutableLiveData;
        chType = "";
        linkValue = "";
        eventId = "";

        udid = "";
        sessionId = "";
        area = "ch";
        uid = "";
        pushId = "";
        isZhHant = 1;

        typeCode = "2";
        optionEnabled = true;
        clId = "";
        countryCode = "";
        tagValue = "";

        networkConnected = NetworkUtils.isConnected();
        // keeps the connectivity state up to date
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Other broadcasts delivered to the receiver are ignored; only a connectivity
                // change triggers a fresh check.
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    INSTANCE.setNetworkConnected(NetworkUtils.isConnected());
                }
            }
        };
        KEY_APPLY_LANGUAGE_TIME = "key_apply_language_time";
    }

    /**
     * Forwards each promotion update to the reward video manager, then to the app-open ad manager;
     * returns Unit so it can back the Function1 observer set up in init.
     */
    public static final Unit handlePromotionInfo(PromotionInfoData data) {
        RewardVideoAdManager.companion.updateConfig(data);
        AppOpenAdManager.Companion.onPromotionInfo(data);
        return Unit.INSTANCE;
    }

    public static void init(@NonNull Application application) {
        app = application;
        // app is set first because getUserAgent reads the package info through it, and initUdid
        // needs it too.
        userAgent = getUserAgent();

        initUdid();
        // Empty until a user is logged in; getCommonParams calls getSessionId again for each
        // request, so the value stays current.
        sessionId = getSessionId();
        loadInstallInfo();

        Logger.INSTANCE.init(application);
        AppOpenAdManager.Companion.init();
        loadChType();
        loadPType();
        loadEventId();
        loadPiPa();
        loadPushId();
        loadLocale();
        loadClId();
        loadChargePanel();
        loadInviteInfo();
        initMisc();
        titleBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight() + DimensionUtils.dpToPx(45f);
        ApplicationInfo test = null;
        try {
            test = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA);
            // getInt gives 0 for a missing key, so appId becomes "0"; String.valueOf turns a
            // missing string key into the text "null" for channel and adjustToken.
            appId = String.valueOf(test.metaData.getInt("EASOU_APPID"));

            channel = String.valueOf(test.metaData.getString("BaiduMobAd_CHANNEL"));

            adjustToken = String.valueOf(test.metaData.getString("AdjustToken"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Function1 function = data -> handlePromotionInfo((PromotionInfoData) data);
        // ProcessLifecycleOwner is never destroyed, so this observer receives every secondary
        // update until the process ends; observe must be called on the main thread.
        MainServiceProvider.INSTANCE.getSecondaryLiveData()
                .observe(ProcessLifecycleOwner.Companion.get(),
                        new FunctionObserver(function)
                );
    }

    public static void initUdid() {
        DeviceIdHelper.init(app);
        DeviceIdHelper.register(app);
        // A previously stored id wins, so the id stays the same across launches; the early return
        // also skips setId and the Adjust parameter.
        udid = String.valueOf(MMKV.defaultMMKV().decodeString("key_udid", ""));
        if (udid.length() > 0) {
            return;
        }
        // Only a newly generated id is handed to DeviceIdHelper, saved, and attached to Adjust
        // sessions.
        udid = DeviceIdHelper.generateId();
        DeviceIdHelper.setId(udid);
        MMKV.defaultMMKV().encode("key_udid", udid);
        Adjust.addSessionCallbackParameter("dcp_udid", udid);
    }

    public static double getPi() {
        return pi;
    }

    public static double getPa() {
        return pa;
    }

    public static void loadClId() {
        clId = String.valueOf(MMKV.defaultMMKV().decodeString("key_cl_id_new", ""));
        // Analytics receives the stored value even when it is empty.
        Analytics.setClId(clId);
    }

    public static String loadChType() {
        chType = String.valueOf(MMKV.defaultMMKV().decodeString("key_chtype_id_new", ""));
        Analytics.setChType(chType);
        return chType;
    }

    public static void setChType(@NonNull String ch) {
        chType = ch;
        MMKV.defaultMMKV().encode("key_chtype_id_new", chType);
    }


    public static void loadChargePanel() {
        delayPay = MMKV.defaultMMKV().decodeInt("key_delay_id", 0);
        chargePanelType = MMKV.defaultMMKV().decodeInt("key_chargepanel_type_id", 0);
        chargePanelDays = MMKV.defaultMMKV().decodeInt("key_chargepanel_days_id", 0);
    }

    public static void setDelayPay(int delayPay) {
        EasouHelp.delayPay = delayPay;
        MMKV.defaultMMKV().encode("key_delay_id", EasouHelp.delayPay);
    }

    /**
     * Field and storage are written together so loadChargePanel restores the same three values on
     * the next launch.
     */
    public static void updateChargePanel(@NonNull PromotionInfoData.ChargePanel chargePanel) {
        delayPay = chargePanel.getDelayPay();
        chargePanelType = chargePanel.getType();
        chargePanelDays = chargePanel.getDays();

        MMKV.defaultMMKV().encode("key_delay_id", delayPay);
        MMKV.defaultMMKV().encode("key_chargepanel_type_id", chargePanelType);
        MMKV.defaultMMKV().encode("key_chargepanel_days_id", chargePanelDays);
    }

    public static String loadEventId() {
        // Falls back to a fixed default when setEventId has stored nothing.
        eventId = String.valueOf(MMKV.defaultMMKV().decodeString("key_event_id", "YOUR_EVENT_TOKEN"));
        return eventId;
    }

    public static void setEventId(@NonNull String id) {
        eventId = id;
        MMKV.defaultMMKV().encode("key_event_id", eventId);
    }

    public static int getInviteInCount() {
        return inviteInCount;
    }

    public static int getInviteInUnit() {
        return inviteInUnit;
    }

    public static void updateInviteInfo(@NonNull PromotionInfoData.InviteInfo info) {
        inviteInUnit = info.getInUint();
        inviteInCount = info.getInCount();

        MMKV.defaultMMKV().encode("key_InviteInfo_inUint", inviteInUnit);
        MMKV.defaultMMKV().encode("key_InviteInfo_inCount", inviteInCount);
    }

    public static void loadInviteInfo() {
        inviteInCount = MMKV.defaultMMKV().decodeInt("key_InviteInfo_inCount", 0);
        inviteInUnit = MMKV.defaultMMKV().decodeInt("key_InviteInfo_inUint", 0);
    }

    /**
     * Resets only the count; the unit stays as last stored.
     */
    public static void clearInviteInCount() {
        inviteInCount = 0;
        MMKV.defaultMMKV().encode("key_InviteInfo_inCount", inviteInCount);
    }

    // the first launch stores the install time and enables the promote recharge
    public static void loadInstallInfo() {
        installTime = MMKV.defaultMMKV().decodeLong("key_install_id", 0);
        canShowPromoteRecharge = MMKV.defaultMMKV().decodeBool("key_can_show_promote_recharge_id", false);
        // A stored time of 0 (the MMKV default) or less counts as no install record yet.
        if (installTime <= 0) {
            firstInstall = true;
            canShowPromoteRecharge = true;
            installTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode("key_install_id", installTime);
            MMKV.defaultMMKV().encode("key_can_show_promote_recharge_id", true);
        }
    }

    public static void loadLocale() {
        countryCode = String.valueOf(MMKV.defaultMMKV().decodeString("key_country", ""));
        // The country is captured once from the default locale and then kept, so later system
        // country changes do not alter countryCode.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
            MMKV.defaultMMKV().encode("key_country", countryCode);
        }
        // The language applied through LanguageUtils takes precedence over the system default.
        Locale locale = LanguageUtils.getAppliedLanguage();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Example: a Chinese locale with language zh gives area "CN_zh" and isZhHant 0; an English
        // locale gives "en" and isZhHant 1.
        if (LocaleHelper.INSTANCE.isChineseLocale(locale)) {
            area = "CN_" + locale.getLanguage();
            isZhHant = 0;
        } else {
            area = locale.getLanguage();
            isZhHant = 1;
        }

        // When AppConfig.flag is false, main data is cleared on every locale load.
        if (!AppConfig.flag) {
            MainServiceProvider.INSTANCE.clearMainData();
        }
    }


    // true when the screen's height to width ratio is at most 2.2
    public static boolean isNormalScreenRatio() {
        if (screenRatio == 0.0) {
            // The cast makes the division floating point: 2340 by 1080 gives about 2.17, a normal
            // ratio, while 2400 by 1080 gives about 2.22, which fails the test.
            screenRatio = (double) ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth();
        }
        return screenRatio <= 2.2;
    }

    public static void loadPiPa() {
        // Both default to 0.0 until setPiPa has stored values.
        pi = MMKV.defaultMMKV().decodeDouble("key_pi_id", 0.0);
        pa = MMKV.defaultMMKV().decodeDouble("key_pa_id", 0.0);
    }

    public static void setPiPa(double pi, double pa) {
        EasouHelp.pi = pi;
        EasouHelp.pa = pa;
        MMKV.defaultMMKV().encode("key_pi_id", EasouHelp.pi);
        MMKV.defaultMMKV().encode("key_pa_id", EasouHelp.pa);

    }

    public static void initMisc() {
    }

    public static void loadPushId() {
        pushId = String.valueOf(MMKV.defaultMMKV().decodeString("key_push_id_new", ""));
    }

    public static void detectCutout(@NonNull Activity activity) {
        // DisplayCutout exists only from API 28; post waits until the decor view is attached, when
        // getRootWindowInsets can return insets.
        if (Build.VERSION.SDK_INT >= 28) {
            View decorView = activity.getWindow().getDecorView();
            decorView.post(() -> checkCutout(decorView));
        }
    }

    public static void loadPType() {
        // Defaults to 1, the same value the static initializer sets.
        pTypeLiveData.setValue(MMKV.defaultMMKV().decodeInt("key_ptype_id_new", 1));
    }

    // true when called again within the given number of milliseconds
    public static boolean isFastClick(int ms) {
        long current = System.currentTimeMillis();
        long elapsed = current - lastClickTime;
        // A non-positive elapsed time, for example after a clock change, counts as a new click
        // rather than a repeat.
        if (0 < elapsed && elapsed < ms) {
            return true;
        }
        // Only accepted clicks move the window: with ms 500, clicks at 1000, 1300 and 1600 give
        // false, true, false, since 1600 is 600 ms after 1000.
        lastClickTime = current;
        return false;
    }

    public static boolean isFastClickDefault(EasouHelp thiz, int i, int i2, Object marker) {
        // Bit 0 of the mask selects the 500 ms default and discards i.
        if ((i2 & 1) != 0) {
            i = 500;
        }
        return thiz.isFastClick(i);
    }

    // isFastClick with the default 500 ms window
    public static boolean isFastClick() {
        return isFastClick(500);
    }

    public static boolean isFirstInstall() {
        return firstInstall;
    }

    /**
     * Leaves hasCutout unchanged when the view has no insets or the display reports no cutout.
     */
    public static final void checkCutout(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets != null) {
            DisplayCutout cutout = windowInsets.getDisplayCutout();
            if (cutout != null) {
                List<Rect> rects = cutout.getBoundingRects();
                // Any bounding rect at all counts as a cutout.
                hasCutout = rects.size() > 0;
            }
        }
    }

    public static void setPType(int ptype) {
        pTypeLiveData.setValue(ptype);
        MMKV.defaultMMKV().encode("key_ptype_id_new", ptype);
    }

    public static MutableLiveData getPTypeLiveData() {
        return pTypeLiveData;
    }

    public static boolean isPTypeTwo() {
        // A null value counts as not 2.
        Integer value = (Integer) pTypeLiveData.getValue();
        return value != null && value.intValue() == 2;
    }

    // counts from 100000 on are shown in units of 10000 ("W")
    public static String formatCount(int id) {
        // Below 100000, negatives included, the plain number is returned.
        if (id < 100000) {
            return String.valueOf(id);
        }
        int wan = id / 10000;
        // Example: 120000 gives "12W", and 123456 gives "12W+" because the integer division drops
        // the remainder 3456.
        if (id % 10000 == 0) {
            return wan + "W";
        }
        return wan + "W+";
    }

    public static boolean isLanguageRecentlyApplied() {
        long applyTime = getApplyLanguageTime();
        // With no stored time the default 0 makes elapsed huge, so the result is false; it is true
        // only within 3 seconds after saveApplyLanguageTime.
        long elapsed = System.currentTimeMillis() - applyTime;
        return elapsed < 3000L;
    }

    public static long getApplyLanguageTime() {
        return MMKV.defaultMMKV().decodeLong(KEY_APPLY_LANGUAGE_TIME);
    }

    public static void saveApplyLanguageTime() {
        MMKV.defaultMMKV().encode(KEY_APPLY_LANGUAGE_TIME, System.currentTimeMillis());
    }

    public static String getLinkValue() {
        return linkValue;
    }

    public static String getUid() {
        // Re-reads the user on each call and caches the result in uid; no user gives an empty
        // string.
        UserInfo userInfo = UserServiceProvider.INSTANCE.getUserInfo();
        if (userInfo == null) {
            uid = "";
        } else {
            uid = String.valueOf(userInfo.getUid());
        }
        return uid;
    }

    public static String getSessionId() {
        UserInfo userInfo = UserServiceProvider.INSTANCE.getUserInfo();
        if (userInfo == null) {
            sessionId = "";
        } else {
            sessionId = userInfo.getSession_id();
        }
        return sessionId;
    }

    public static String getUdid() {
        return udid;
    }

    public static void setLinkValue(@NonNull String value) {
        linkValue = value;
    }

    public static String getChType() {
        return chType;
    }

    public static String getUserAgent() {
        // Built once and cached while non-empty, for example "veltazo android 1.2.3".
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "veltazo android " + getVersionName();
        }
        return userAgent;
    }

    public static String getVersionName() {
        try {
            // Needs app from init; any failure is logged and the method returns "0.0.0".
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // A null versionName becomes the text "null".
            return String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0.0";
    }

    public static int getVersionCode() {
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // Reads the int versionCode field; any failure gives 0.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String buildWebUrl(@NonNull String url) {
        // Starts from the common params with the time zone URL-encoded, then adds web-only keys;
        // putting "os" replaces the common value "android" with "1".
        HashMap<String, Object> map = getCommonParams(true);

        map.put("vc", getVersionCode());
        map.put("sessionId", getSessionId());
        map.put("os", "1");
        map.put("titleBarHeight", titleBarHeight);


        String url_1 = "https://webview.example" + url;
        // A url that already has a query gets the params after "&", otherwise after "?"; each
        // entry joins as key=value in HashMap order, and no value but the time zone is encoded
        // here.
        if (StringsKt.contains(url, "?", false)) {

            url_1 = url_1 + "&" + CollectionsKt.joinToString(map.entrySet(), "&", "", "", -1, "...", null);
        } else {

            url_1 = url_1 + "?" + CollectionsKt.joinToString(map.entrySet(), "&", "", "", -1, "...", null);
        }
        // Logs the relative path passed in, not the full URL returned.
        Logger.INSTANCE.log("web_url", url);
        return url_1;
    }

    public static HashMap getCommonParamsDefault(EasouHelp thiz, boolean encode, int i, Object marker) {
        // Bit 0 of the mask forces encode to false, ignoring the value passed.
        if ((i & 1) != 0) {
            encode = false;
        }
        return thiz.getCommonParams(encode);
    }

    // common request parameters; encode URL-encodes the time zone id
    public static HashMap<String, Object> getCommonParams(boolean encode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", "eef_sample_video");
        map.put("vm", getVersionName());
        map.put("udid", udid);
        map.put("appverion", getVersionCode());
        // getSessionId also refreshes the sessionId field from the current user.
        map.put("session_id", getSessionId());
        map.put("appid", appId);

        map.put("pushid", pushId);
        map.put("gender", 0);
        // instime and instId both carry the stored install time in milliseconds.
        map.put("instime", installTime);
        map.put("instId", installTime);
        map.put("wxchannel_id", chType);
        map.put("isZhHant", isZhHant);
        map.put("os", "android");
        map.put("ch", channel);
        map.put("area", area);

        map.put("easim", DeviceInfo.INSTANCE.getSimInfo());

        String timeZone = TimeZone.getDefault().getID();
        if (encode) {
            // Example: "America/New_York" becomes "America%2FNew_York" so the slash survives in a
            // query string; the one-argument encode uses the platform default charset.
            timeZone = URLEncoder.encode(timeZone);
        }
        map.put("timeZone", timeZone);

        map.put("cl", clId);
        map.put("cCode", countryCode);
        return map;
    }

    // the common params of every server call, time zone not URL-encoded; callers add their own keys
    public static HashMap<String, Object> baseParams() {
        return getCommonParams(false);
    }

    public static boolean canShowPromoteRecharge() {
        return canShowPromoteRecharge;
    }

    // a closed recharge panel stops the promote recharge, also for later launches
    public static void onRechargeClosed() {
        canShowPromoteRecharge = false;
        MMKV.defaultMMKV().encode("key_can_show_promote_recharge_id", false);
    }

    // ads are off when the last promotion info said so (offCh 1, stored by MainInfoManager)
    public static boolean isAdFree() {
        return MMKV.defaultMMKV().decodeInt("key_off_ad_id", 0) == 1;
    }

    public static boolean isLowEndDevice() {
        // Needs app from init; a missing service reports not low-end.
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isFlagShown() {
        return flagShown;
    }

    public static void setFlagShown(boolean is) {
        flagShown = is;
    }

    public static boolean isFlagChecked() {
        return flagChecked;
    }

    public static void setFlagChecked(boolean is) {
        flagChecked = is;
    }

    public static String getTagValue() {
        return tagValue;
    }

    public static void setTagValue(@NonNull String value) {
        tagValue = value;
    }

    public static boolean isFlagEnabled() {
        return flagEnabled;
    }

    public static void setFlagEnabled(boolean is) {
        flagEnabled = is;
    }

    public static String getArea() {
        return area;
    }

    public static void setNetworkConnected(boolean connected) {
        networkConnected = connected;
    }

    public static Handler getMainHandler() {
        // Created on first use and bound to the main looper, so posted work runs on the UI thread;
        // app must already be set.
        if (mainHandler == null) {
            Looper mainLooper = app.getMainLooper();
            mainHandler = new Handler(mainLooper);
        }
        return mainHandler;
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        return model == null ? "" : model;
    }

    public static String getAdUnitId(int pos) {
        // ptype 2 picks the first unit for every position; otherwise only position 2 gets the
        // third unit.
        if (isPTypeTwo()) {
            return "YOUR_ADMOB_AD_UNIT_ID_1";
        }
        if (pos != 2) {
            return "YOUR_ADMOB_AD_UNIT_ID_2";
        }
        return "YOUR_ADMOB_AD_UNIT_ID_3";
    }

    public static String getPushId() {
        return pushId;
    }

    public static void setPushId(@NonNull String pushId) {
        EasouHelp.pushId = pushId;
    }

    public static int getChargePanelType() {
        return chargePanelType;
    }

    public static int getDelayPay() {
        return delayPay;
    }

    public static boolean isOptionEnabled() {
        return optionEnabled;
    }

    public static void setOptionEnabled(boolean uou) {
        optionEnabled = uou;
    }

    public static String getTypeCode() {
        return typeCode;
    }

    public static void setTypeCode(@NonNull String hasehushu) {
        typeCode = hasehushu;
    }

    public static String getClId() {
        return clId;
    }

    public static void setClId(@NonNull String clCl) {
        clId = clCl;
    }

    public static long getInstallTime() {
        return installTime;
    }


    /** True when the user has turned this app's notifications (push) off. */
    public static boolean isPushDisabled() {
        return !androidx.core.app.NotificationManagerCompat.from(getApp()).areNotificationsEnabled();
    }

    public static Application getApp() {
        return app;
    }


    public static void restoreCollect() {
        // The stored value must parse as a decimal long; parseLong throws otherwise, before the
        // key is removed.
        String hasFavorCid = MMKV.defaultMMKV().decodeString("key_has_collect");
        if (hasFavorCid != null) {
            long favorCid = Long.parseLong(hasFavorCid);
            final int sequence, sort;
            VideoHistoryBean.HistoryItemBean item = UserServiceProvider.INSTANCE.getHistoryItem(favorCid);
            // Sequence and sort come from the history entry for that id, each 0 when the entry or
            // its intent is missing.
            sequence = item != null && item.getIntent() != null ? item.getIntent().getSequence() : 0;
            item = UserServiceProvider.INSTANCE.getHistoryItem(favorCid);
            sort = item != null && item.getIntent() != null ? item.getIntent().getSort() : 0;
            MainServiceProvider.fetchData$default(MainServiceProvider.INSTANCE, favorCid, sequence, sort, 0, null, 24, null);
            // The key is removed once the fetch has been started, so a stored id is restored a
            // single time.
            MMKV.defaultMMKV().remove("key_has_collect");
        }
    }


    public static String getAppName() {
        try {
            PackageManager packageManager = app.getBaseContext().getPackageManager();
            // Returns null when the package info carries no application info.
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(app.getPackageName(), 0).applicationInfo;
            if (applicationInfo != null) {
                return app.getBaseContext().getResources().getString(applicationInfo.labelRes);
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public static String getCountryCode() {
        return countryCode;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(t), since this line
        // always throws.
        throw (T) thrown;
    }
}
