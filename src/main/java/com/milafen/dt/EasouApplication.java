/*
 * Sets up third-party SDKs once at process start: onCreate calls initSdks, which initializes
 * storage, routing, messaging, analytics, Adjust attribution, Facebook, push and utility libraries
 * in a fixed order. The static callbacks share state through the default MMKV store: attribution
 * updates write campaign fields, and the crash handler clears the killed-video entry before
 * reporting. LifecycleTracker ties Adjust and Analytics page tracking to each activity's resume
 * and pause. The crash handler wraps whichever default handler existed before it, so
 * previousHandler must be captured before the new handler is installed.
 */
package com.milafen.dt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.blankj.utilcode.util.Utils;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.KilledVideoKt;
import com.facebook.FacebookSdk;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import unnamed.Analytics;
import kotlin.ExceptionsKt;
import kotlin.TuplesKt;
import unnamed.UserMessages;
import unnamed.Logger;
import kotlin.text.StringsKt;

public final class EasouApplication extends Application {
    /**
     * Holds the default handler that was present before initSdks replaced it. If it is null, the
     * crash handler ends without delegating.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Only resume and pause do work: each forwards to Adjust and to Analytics with the activity.
     */
    public static final class LifecycleTracker implements ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
            Analytics.onPageStart(activity);
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
            Analytics.onPageEnd(activity);
        }
    }

    /**
     * Adjust calls this with new attribution, and each field goes to the default MMKV store, so
     * MMKV.initialize must already have run. The creative value is stored under the "adid" key.
     */
    public static final void onAttributionChanged(AdjustAttribution session) {
        MMKV.defaultMMKV().encode("campaign", session.campaign);
        MMKV.defaultMMKV().encode("adid", session.creative);
        MMKV.defaultMMKV().encode("adgroup", session.adgroup);
    }

    // Adjust opens the deep link only when its "ch" parameter is not the app's own channel id.
    public static final boolean handleDeeplink(Uri uri) {
        Analytics.track("deep_link_call_back", TuplesKt.to("url", uri.toString()));
        // A missing "ch" parameter yields null, which never equals a non-null channel id, so such
        // links are opened.
        String queryParameter = uri.getQueryParameter("ch");
        // For example, with ?ch=abc and an app channel of abc, equals is true (case-sensitive,
        // because ignoreCase is false) and the method returns false, so Adjust does not open the
        // link.
        return !StringsKt.equals(queryParameter, EasouHelp.INSTANCE.getChType(), false);
    }

    public static final void onPushDebugLog(String str) {
        Logger logger = Logger.INSTANCE;
        logger.log(str);
    }

    /**
     * On any uncaught exception, the stored killed-video entry is removed and a "crash" event
     * carrying the stack trace of e is sent through Analytics.track.
     */
    public static final void handleUncaughtException(EasouApplication this$0, Thread t, Throwable e) {
        try {
            // The removal happens before reporting, so the entry is already gone even if
            // Analytics.track throws.
            MMKV.defaultMMKV().remove(KilledVideoKt.getKILLED_VIDEO_KEY());
            HashMap hashMap = new HashMap();
            hashMap.put("error", ExceptionsKt.stackTraceToString(e));
            Analytics.track(this$0, "crash", "0", hashMap);
        } finally {
            // The finally block runs even if MMKV or Analytics throws, so the earlier handler
            // still receives the crash.
            if (this$0.previousHandler != null) {
                this$0.previousHandler.uncaughtException(t, e);
            }
        }
    }

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public final void initSdks() {
        // This must come before any defaultMMKV call, including those in the attribution and crash
        // callbacks.
        MMKV.initialize(this);
        ARouter.init(this);
        RouteTables.register();
        UserMessages.INSTANCE.init(this);
        Analytics.setDebugMode(false);
        Analytics.setLogEnabled(false);
        EasouHelp.INSTANCE.init(this);
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        registerActivityLifecycleCallbacks(new LifecycleTracker());
        // The listeners are set on the config before Adjust.onCreate consumes it.
        adjustConfig.setOnAttributionChangedListener((v0) -> EasouApplication.onAttributionChanged(v0));
        adjustConfig.setOnDeeplinkResponseListener((v0) -> EasouApplication.handleDeeplink(v0));
        // adjust-android 4.32.0 has no AdjustConfig.setFbAppId.
        // adjustConfig.setFbAppId("YOUR_FACEBOOK_APP_ID");
        Adjust.onCreate(adjustConfig);
        // The auto-init and auto-log flags are turned on only when the SDK reports that it is
        // already initialized; otherwise they are left unchanged.
        if (FacebookSdk.isInitialized()) {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        }
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().setDebugLogger(this, (v0) -> EasouApplication.onPushDebugLog(v0));
        Utils.init(this);
        // The existing handler is read before the new one is installed. Swapping these two lines
        // would store the new lambda here, and it would then call itself.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((v1, v2) -> EasouApplication.handleUncaughtException(this, v1, v2));
    }

    public void onCreate() {
        super.onCreate();
        initSdks();
    }

    public void onTerminate() {
        super.onTerminate();
    }
}
