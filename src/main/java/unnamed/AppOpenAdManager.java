/*
 * Manages a single app open ad for the whole process. It loads the ad through the Google Mobile
 * Ads SDK, treats it as usable for four hours, shows it on request, and watches activity starts
 * and stops to spot returns from the background. Companion.getInstance builds the one manager
 * lazily, and its constructor registers it for activity callbacks and process lifecycle events.
 * The server switch config is read from MMKV when the class loads and kept in the static
 * splashConfig; onPromotionInfo replaces part of it and saves it back. loadAd, showAd and the SDK
 * callbacks share the appOpenAd, isLoading, isAdShowing and loadCallback fields, and a dismissed
 * or failed show may start a new load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import static kotlin.TuplesKt.to;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.KilledVideoKt;
import com.milafen.common.model.PayInfo;
import com.milafen.common.model.PromotionInfoData;
import com.milafen.common.model.SvipInfo;
import com.milafen.common.provider.MainServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import kotlin.text.StringsKt;

/**
 * app open ad management
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * The loaded ad. It is null before a load finishes and after a show is dismissed or fails, and
     * reset also clears it.
     */
    public AppOpenAd appOpenAd;
    /**
     * True from the start of a request until the SDK reports success or failure; while it is set,
     * loadAd starts no second request.
     */
    public boolean isLoading;
    /**
     * Set just before show and cleared on dismiss or show failure. While set, a second showAd
     * returns early and onActivityStarted does not replace currentActivity.
     */
    public boolean isAdShowing;
    /**
     * Wall-clock milliseconds of the last successful load, measured against by isAdFresh.
     */
    public long loadTime;
    public Activity currentActivity;
    /**
     * Activities started minus activities stopped; reaching zero means no activity is visible.
     */
    public int startedActivityCount = 0;
    public boolean isInBackground = false;
    /**
     * Milliseconds when the count last fell to zero. It stays 0 until the first trip to the
     * background, which makes showIntervalAd do nothing after the first launch.
     */
    public long backgroundTime = 0L;

    /**
     * Receiver for the current load. The SDK callback reads this field when the load ends, so
     * whichever callback was stored last gets the result.
     */
    public AdLoadCallback loadCallback;
    /**
     * Start point for the spendTime values reported by both load callbacks.
     */
    public long loadRequestTime;

    public AdSwitchManager adSwitchManager;
    public AppOpenAdManager() {
        adSwitchManager = AdSwitchManager.FACTORY.create(EasouHelp.INSTANCE.getApp());
        EasouHelp.INSTANCE.getApp().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
        // Starts as background so the first activity start goes through the return-from-background
        // check in onActivityStarted.
        isInBackground = true;
    }

    public static final Companion Companion = new Companion();
    public static AppOpenAdManager instance = null;
    public static PromotionInfoData.PlayletAdViewInfo splashConfig;

    static {
        // Fall back to the default config when nothing has been saved yet
        PromotionInfoData.PlayletAdViewInfo savedConfig = Companion.decodeSplashConfig();
        splashConfig = savedConfig == null ? new PromotionInfoData.PlayletAdViewInfo() : savedConfig;
    }

    public static final class Companion {

        public final PromotionInfoData.PlayletAdViewInfo decodeSplashConfig() {
            // Returns null when nothing is stored under the key, and the static initializer then
            // substitutes a default object.
            return MMKV.defaultMMKV().decodeParcelable(KilledVideoKt.getSPLASH_AD_CONFIG(), PromotionInfoData.PlayletAdViewInfo.class);
        }

        public final AppOpenAdManager getInstance() {
            AppOpenAdManager o = instance;
            if (o == null) {
                // Rechecks under the lock so a thread that waited behind the creator reuses that
                // instance instead of building a second manager.
                synchronized (this) {
                    o = instance;
                    if (o == null) {
                        o = new AppOpenAdManager();
                        instance = o;
                    }
                }
            }
            return o;
        }

        /**
         * Called once at app start: creates the manager now, so that its activity callbacks see
         * the first activity start and every later trip to the background.
         */
        public final void init() {
            getInstance();
        }

        public final PromotionInfoData.PlayletAdViewInfo getCachedConfig() {
            return splashConfig;
        }


        /**
         * Copies only the ad switch part of the server data into the cached config, then persists
         * the whole cached config. Null data or a missing ad view info leaves both untouched.
         */
        public final void onPromotionInfo(PromotionInfoData data) {
            PromotionInfoData.PlayletAdViewInfo local;
            if (data != null && (local = data.getPlayletAdViewInfo()) != null) {
                getCachedConfig().setAdSwitchInfo(local.getAdSwitchInfo());
                saveConfig();
            }
        }

        /**
         * Requires status 1, no ad-free flag, and an install age over showTime hours; with
         * showTime 24 the app must have been installed for more than 86,400,000 ms. Logged-out
         * users then pass. Logged-in users pass only with a non-null svip info that is not svip
         * and a balance below 50, so a null pay info or svip info fails.
         */
        public final boolean shouldShowAd() {
            PromotionInfoData.PlayletAdViewInfo.AdSwitchInfo config = getConfig();
            if (config.getStatus() != 1 || EasouHelp.INSTANCE.isAdFree()) return false;
            if (System.currentTimeMillis() - EasouHelp.INSTANCE.getInstallTime() <= config.getShowTime() * 3600000L) return false;
            final boolean isLogin = UserServiceProvider.isLogin();
            PayInfo payInfo;
            if (isLogin && (payInfo = UserServiceProvider.getPayInfo()) != null) {
                SvipInfo svipInfo;
                if (((svipInfo = payInfo.getSvipInfo()) != null && !svipInfo.getSvip()) && payInfo.getBalance() < 50.0) return true;
            }
            return !isLogin;
        }
        public final PromotionInfoData.PlayletAdViewInfo.AdSwitchInfo getConfig() {
            return getCachedConfig().getAdSwitchInfo();
        }

        /** The server's app open ad switch: status 1 turns the ads on. */
        public final boolean isAdEnabled() {
            return getConfig().getStatus() == 1;
        }

        public final void saveConfig() {
            MMKV.defaultMMKV().encode(KilledVideoKt.getSPLASH_AD_CONFIG(), getCachedConfig());
        }

        public Companion() {
        }


    }


    public final boolean isAdAvailable() {
        // Give 4 hour interval
       return appOpenAd != null && isAdFresh(4L);
    }

    /**
     * The callback is stored before any check. With the switch off it gets onAdFailedToLoad with
     * empty message and code. With a fresh ad it gets onAdRequested then onAdLoaded(null), not the
     * ad. isPing picks between two ad unit IDs.
     */
    public final void loadAd(Context context, boolean isPing, AdLoadCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        loadCallback = callback;
        // With the switch off nothing else runs: no request is made, isLoading is unchanged and
        // the stored callback stays set.
        if (!adSwitchManager.isEnabled()) {
            AdLoadCallback l = loadCallback;
            if (l != null) l.onAdFailedToLoad("", "");
            return;
        }
        if (isAdAvailable()) {
            AdLoadCallback l = loadCallback;
           if (l != null) l.onAdRequested();
           l = loadCallback;
           if (l != null) l.onAdLoaded((AppOpenAd) null);

           // Clears the callback after handing back the cached ad, so the results of a later load
           // do not reach this caller.
           loadCallback = null;
            return;
        }
        // A request is already in flight. The callback stored above has replaced the earlier one
        // and will receive that request's result.
        if (isLoading) {
            return;
        }

        isLoading = true;
        String id = !isPing
                ? "ca-app-pub-0000000000000000/2222222222"
                : "ca-app-pub-0000000000000000/1111111111";
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        AdLoadCallback l = loadCallback;
        if (l != null) l.onAdRequested();

        AppOpenAd.load(context, id, request, new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Stores the ad and its load time before notifying, so the callback can call
                // isAdAvailable or showAd and find the ad ready.
                appOpenAd = ad;
                isLoading = false;
                loadTime = (new Date()).getTime();
             AdLoadCallback l = loadCallback;
             if (l != null) l.onAdLoaded(appOpenAd);
                // spendTime is whole seconds by integer division, so 2,900 ms is reported as 2.
                Analytics.track("b_open_ad_loaded",
                        to("des","广告请求成功"),
                        to("spendTime",String.valueOf((System.currentTimeMillis()-loadRequestTime)/1000)),
                        to("pType",String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()))
               );
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // Reset before notifying so that onAdFailedToLoad can start a new load right away.
                isLoading = false;
                StringBuilder builder = new StringBuilder("onAdFailedToLoad: ");
                String message = loadAdError.getMessage();
               builder.append(message);
              AdLoadCallback l = loadCallback;
              if (l != null) l.onAdFailedToLoad(loadAdError.getMessage(), String.valueOf(loadAdError.getCode()));
              Analytics.track("b_open_ad_fail",
                      to("des","广告请求失败"),
                      to("spendTime",String.valueOf((System.currentTimeMillis()-loadRequestTime)/1000))

              );

            }
        });
        Analytics.track("b_open_ad_load",
                to("des","广告请求")

        );
        // Set after the request is handed to the SDK; both load callbacks subtract it for
        // spendTime.
        loadRequestTime = System.currentTimeMillis();
    }

    /**
     * loadAd with the callback left out when bit 2 of mask is set (the shape of a Kotlin call
     * with defaults); marker is unused.
     */
    public static void loadAdWithDefaults(AppOpenAdManager manager, Context context, boolean isPing, AdLoadCallback callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = null;
        }
        manager.loadAd(context, isPing, callback);
    }

    /**
     * Opens the home screen through MainServiceProvider when all of these hold: the current
     * activity is neither splash screen, shouldShowAd passes, and the app was in the background
     * longer than intervalTime seconds. With intervalTime 30, an absence of 31,000 ms passes and
     * one of 29,000 ms does not. A backgroundTime of 0 means there has been no absence yet, so
     * nothing happens.
     */
    public final void showIntervalAd() {
        Activity action = currentActivity;

                if (action != null && !StringsKt.contains(action.getLocalClassName(), "AdSplashActivity", false) &&
                        !StringsKt.contains(action.getLocalClassName(), "AdForgroundSplashActivity", false) &&
                        AppOpenAdManager.Companion.shouldShowAd()) {
                    long backTime = backgroundTime;
                    if (backTime > 0L && System.currentTimeMillis()-backTime> Companion.getConfig().getIntervalTime()*1000 ) {

                        Activity activity = currentActivity;
                        if (activity != null) {
                            MainServiceProvider.INSTANCE.openHome(activity);
                        }
                    }
                }

    }

    /** Drops the loaded ad, so the next loadAd requests a new one. */
    public final void reset(){
        appOpenAd = null;
    }

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference only when the destroyed activity is the one held, so a newer
        // activity already stored is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
       Intrinsics.checkNotNullParameter(activity, "activity");
       Intrinsics.checkNotNullParameter(outState, "outState");
    }
    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any activity started while the ad is up is not recorded, so currentActivity stays on the
        // app's own screen.
        if (!isAdShowing) {
            currentActivity = activity;
        }
        // Checked before the increment: a count of zero with isInBackground set means a return
        // from the background. The first start after construction also matches, but backgroundTime
        // is still 0 then.
        if (startedActivityCount == 0) {
            if (isInBackground) {
                showIntervalAd();
                isInBackground = false;
            }

        }
        startedActivityCount += 1;
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedActivityCount -= 1;
        // Moving between activities does not reach zero, because the next activity starts before
        // the previous one stops: the count goes 1 to 2 on start, then 2 to 1 on stop.
        if (startedActivityCount == 0) {
            isInBackground = true;
            backgroundTime = System.currentTimeMillis();
        }

    }

    /**
     * Does nothing; returns to the foreground are detected through the started-activity count
     * instead.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {

    }

    public final void setAdShowing(boolean adShowing) {
        isAdShowing = adShowing;
    }

    /**
     * Shows the cached ad over the given activity only when one is fresh; otherwise it returns
     * without calling the callback. The content callback is attached before show so every SDK
     * event reaches both analytics and the caller's AdCallback.
     */
    public final void showAd(final Activity activity, final AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isAdShowing) {
            return;
        }

        // Holds the show start time, used for spendTime in the shown and failed-to-show events.
        final ShowTimer timer = new ShowTimer();
        timer.startTime = System.currentTimeMillis();
        if (isAdAvailable()) {
            AppOpenAd testVar = appOpenAd;
            if (testVar != null) {
                testVar.setFullScreenContentCallback(new FullScreenContentCallback() {
                    /**
                     * Called when the ad failed to show full screen content.
                     */
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                       Analytics.track("b_open_ad_showed_fail",
                               to("des","广告展现失败"),
                               to("showSuccess","0"),
                               to("spendTime",String.valueOf((System.currentTimeMillis()-timer.startTime)/1000)),
                               to("pType",String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()))

                       );
                        appOpenAd = null;
                        setAdShowing(false);
                       AdCallback l = callback;
                       if (l != null) {
                           l.onAdFailedToShow();
                       }
                        // Preloads the next ad only when the switch is on and cacheSwitch is 1.
                        // The null callback passed here replaces any stored loadCallback.
                        if ((adSwitchManager.isEnabled() &&
                                Companion.getConfig().getCacheSwitch() == 1)) {
                            loadAd(activity,false,null);
                        }


                    }

                    /**
                     * Called when ad is shown.
                     */
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Analytics.track("b_open_ad_showed",
                                to("des","广告展现成功"),
                                to("showSuccess","1"),
                                to("spendTime",String.valueOf((System.currentTimeMillis()-timer.startTime)/1000)),
                                to("pType",String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()))

                        );
                       AdCallback l = callback;
                       if (l != null) {
                           l.onAdShowed();
                       }

                    }

                    /**
                     * Called when ad is dismissed.
                     */
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Analytics.track("b_open_ad_dismissed",
                                to("des","广告页面关闭"),
                                to("pType",String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()))

                        );
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        setAdShowing(false);
                       AdCallback l = callback;
                       if (l != null) {
                           l.onAdDismissed();
                       }
                        // Same preload rule as after a failed show.
                        if ((adSwitchManager.isEnabled() &&
                                Companion.getConfig().getCacheSwitch() == 1)) {
                            loadAd(activity,false,null);
                        }

                    }

                    /**
                     * Called when a click is recorded for an ad.
                     */
                    @Override
                    public void onAdClicked() {
                        Logger.INSTANCE.debug("AppOpenAdManager","Ad onAdClicked");
                       AdCallback l = callback;
                       if (l != null) {
                           l.onAdClicked();
                       }
                        Analytics.track("b_open_ad_clicked",
                                to("des","广告点击"),
                                to("pType",String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()))

                        );

                    }

                    /**
                     * Called when an impression is recorded for an ad.
                     */
                    @Override
                    public void onAdImpression() {
                        Analytics.track("b_open_ad_impression",
                                to("des","广告记录展示"),
                                to("pType",String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()))

                        );
                        Logger.INSTANCE.debug("AppOpenAdManager","Ad onAdImpression");
                       AdCallback l = callback;
                       if (l != null) {
                           l.onAdImpression();
                       }
                    }
                });
            }

        }
        AppOpenAd ad = appOpenAd;
        // Shows only a non-null, fresh ad. isAdShowing is set first, so a second showAd returns
        // early and activities started by the show don't replace currentActivity.
        if (ad != null && isAdAvailable()) {
            isAdShowing = true;
            ad.show((Activity)activity);
        }

    }

    /**
     * True when the last load was less than the given number of hours ago. With 4 hours the limit
     * is 14,400,000 ms, so an ad loaded 3 h 59 min ago is fresh and one loaded 4 h ago is not.
     * While loadTime is still 0 the difference is the whole epoch time, so the result is false.
     */
    public final boolean isAdFresh(long hours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000L;
        return dateDifference < numMilliSecondsPerHour * hours;
    }




}
