/*
 * Shows an app-open ad on a screen of its own and then closes itself. onCreate finishes at once
 * unless ads are enabled and the network is up. Otherwise it gathers consent and starts the ads
 * SDK when consent allows. It then runs two countdowns on the lifecycle scope: one of 50 ms that
 * requests the ad, and one of 8 × 500 ms that closes the screen if nothing has loaded. The load
 * callback sets adLoaded and hands a loaded ad to the show callback, which finishes the activity
 * when the ad ends or fails. The timeout reads adLoaded to decide whether to close.
 */
package com.milafen.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.main.databinding.ActivitySplashAdBinding;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdLoadCallback;
import unnamed.AdSwitchManager;
import unnamed.AppOpenAdManager;
import unnamed.AppSwitches;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CountdownTimer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdForgroundSplashActivity extends BaseDataBindActivity<ActivitySplashAdBinding> {
    public static final AdForgroundSplashActivity.Companion Companion = new AdForgroundSplashActivity.Companion(null);

    /** Opens the app-open ad screen in a new task. */
    public static void start(Activity context) {
        Companion.start(context);
    }
    /**
     * Assigned in onCreate. The reads below throw if it was never assigned.
     */
    public AdSwitchManager consentManager;
    /**
     * Set by the load callback and read by the timeout. A loaded ad leaves closing to the show
     * callback.
     */
    public boolean adLoaded;
    /**
     * Keeps the SDK start to one run, although both the consent callback and onCreate may call it.
     */
    public final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);

    public static Unit loadDelayTick(int tick) {
        return onLoadDelayTick(tick);
    }

    public static Unit adTimeoutTick(int tick) {
        return onAdTimeoutTick(tick);
    }

    public static final void setAdLoaded(AdForgroundSplashActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
    }

    public static final void onMobileAdsInitialized(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Runs when consent gathering completes. The error argument is not read; only canRequestAds
     * decides whether ads start.
     */
    public static final void onConsentGathered(AdForgroundSplashActivity activity, FormError e) {
        AdSwitchManager manager = activity.consentManager;
        if (manager == null) {
            // This call throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            manager = null;
        }
        if (manager.canRequestAds()) {
            activity.initMobileAds();
        }
    }

    public static final Unit onLoadDelayTick(int tick) {
        return Unit.INSTANCE;
    }

    /**
     * End of the 50 ms delay: the ad request starts here rather than directly in onCreate.
     */
    public static final Unit onLoadDelayFinished(AdForgroundSplashActivity activity) {
        activity.loadAppOpenAd();
        return Unit.INSTANCE;
    }

    public static final Unit onAdTimeoutTick(int tick) {
        return Unit.INSTANCE;
    }

    /**
     * End of the 4000 ms wait (8 ticks of 500 ms). If nothing has loaded the screen closes,
     * otherwise the show callback owns closing.
     */
    public static final Unit onAdTimeout(AdForgroundSplashActivity activity) {
        if (!activity.adLoaded) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initViews(Bundle bundle) {
    }

    /*
     * Initializes the Google mobile ads SDK once, then loads an app open ad
     */
    public final void initMobileAds() {
        // getAndSet returns the old value. The first call sees false and proceeds, and any later
        // call sees true and returns.
        if (mobileAdsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, status -> onMobileAdsInitialized(status));
        // Preloads through the shared manager with the flag false, the same flag that
        // loadAppOpenAd passes.
        AppOpenAdManager.loadAdWithDefaults(AppOpenAdManager.Companion.getInstance(), this, false, null, 4, null);
    }

    public final void loadAppOpenAd() {
        AppOpenAdManager adManager = AppOpenAdManager.Companion.getInstance();
        // Uses the same shared manager instance for loading and later for showing.
        adManager.loadAd(this, false, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(String code, String message) {
                // A failed load ends the screen immediately, without waiting for the timeout.
                AdForgroundSplashActivity.this.finish();
            }

            @Override
            public void onAdRequested() {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The flag is set before the finishing check, so a timeout firing later will not
                // close the screen while the ad shows.
                AdForgroundSplashActivity.setAdLoaded(AdForgroundSplashActivity.this, true);
                // No ad is shown over an activity that is already closing, for example after a
                // load failure elsewhere called finish.
                if (!AdForgroundSplashActivity.this.isFinishing()) {
                    AppOpenAdManager manager = adManager;
                    AdForgroundSplashActivity activity = AdForgroundSplashActivity.this;
                    manager.showAd(activity, new AdForgroundSplashActivity$LoadCallback$ShowCallback(activity));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both checks must pass; otherwise the screen has nothing to show and finishes at once.
        if (AppOpenAdManager.Companion.isAdEnabled() && AppSwitches.INSTANCE.isNetworkConnected()) {
            AdSwitchManager.Companion companion = AdSwitchManager.Companion;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AdSwitchManager manager = companion.getInstance(applicationContext);
            this.consentManager = manager;
            AdSwitchManager currentManager = null;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                manager = null;
            }
            AdForgroundSplashActivity activity = this;
            // Consent may complete later. The callback repeats the canRequestAds check below and
            // relies on the atomic guard against a double start.
            manager.gatherConsent(this, e -> onConsentGathered(activity, e));
            AdSwitchManager fieldManager = this.consentManager;
            if (fieldManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            } else {
                currentManager = fieldManager;
            }
            // Starts the SDK right away when consent is already sufficient, without waiting for
            // the callback.
            if (currentManager.canRequestAds()) {
                initMobileAds();
            }
            // Request the app open ad after a short delay
            CountdownTimer.start(50L, 1, LifecycleOwnerKt.getLifecycleScope(this), tick -> loadDelayTick((Integer) tick), null,
                    () -> onLoadDelayFinished(activity), 16, null);
            // Close the splash if no ad has loaded after 8 ticks of 500 ms
            CountdownTimer.start(500L, 8, LifecycleOwnerKt.getLifecycleScope(this), tick -> adTimeoutTick((Integer) tick), null,
                    () -> onAdTimeout(activity), 16, null);
        } else {
            // Without ads or network the screen closes without showing anything.
            finish();
        }
    }

    /**
     * Holds the launcher used by the static start method.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AdForgroundSplashActivity.class);
            // The flag lets the launch work from the given activity into a new task, as the start
            // method's comment says.
            intent.addFlags(268435456);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
