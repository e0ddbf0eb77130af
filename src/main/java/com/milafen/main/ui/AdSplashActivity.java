/*
 * The launch splash with an optional app-open ad. When ads are enabled, the network is up and the
 * user is not ad-free, it gathers consent and starts the SDK. It then loads the ad at once and
 * arms a 4000 ms timeout. Otherwise it waits 500 ms. Every path ends in navigateToMain: load
 * failure, show end or failure, timeout, or the plain delay. The navigationPending flag lets only
 * the first of these open the main screen and finish. onCreate marks the flag as shown on both
 * paths.
 */
package com.milafen.main.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.main.R;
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
import unnamed.CountdownTimer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdSplashActivity extends BaseDataBindActivity<ActivitySplashAdBinding> {
    /**
     * Assigned in onCreate on the ad path only. Reads throw if it is unassigned.
     */
    public AdSwitchManager consentManager;
    /**
     * Set only for a non-null ad. The timeout skips navigation when it is true.
     */
    public boolean adLoaded;
    /**
     * Guards the SDK start, which both the consent callback and onCreate can request.
     */
    public final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);
    /**
     * Starts true and is cleared by the first navigation, so later triggers do nothing.
     */
    public AtomicBoolean navigationPending = new AtomicBoolean(true);

    public static Unit adTimeoutTick(int tick) {
        return onAdTimeoutTick(tick);
    }

    public static Unit splashDelayTick(int tick) {
        return onSplashDelayTick(tick);
    }

    public static final void setAdLoaded(AdSplashActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
    }

    private final void initMobileAds() {
        if (mobileAdsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, status -> onMobileAdsInitialized(status));
        // Here the preload passes true, unlike the cache preload in loadAppOpenAd, which passes
        // false.
        AppOpenAdManager.loadAdWithDefaults(AppOpenAdManager.Companion.getInstance(), this, true, null, 4, null);
    }

    private static final void onMobileAdsInitialized(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * The form error is ignored; only canRequestAds decides whether ads start.
     */
    public static final void onConsentGathered(AdSplashActivity activity, FormError e) {
        AdSwitchManager manager = activity.consentManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            manager = null;
        }
        if (manager.canRequestAds()) {
            activity.initMobileAds();
        }
    }

    private static final Unit onAdTimeoutTick(int tick) {
        return Unit.INSTANCE;
    }

    /**
     * Fires after 8 ticks of 500 ms, i.e. 4000 ms. With no ad it moves on; if an ad loaded, the
     * show callback moves on instead.
     */
    public static final Unit onAdTimeout(AdSplashActivity activity) {
        if (!activity.adLoaded) {
            activity.navigateToMain();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSplashDelayTick(int tick) {
        return Unit.INSTANCE;
    }

    /**
     * End of the 500 ms wait on the no-ad path.
     */
    public static final Unit onSplashDelayFinished(AdSplashActivity activity) {
        activity.navigateToMain();
        return Unit.INSTANCE;
    }

    @Override
    public void initViews(Bundle bundle) {
    }

    public final void loadAppOpenAd() {
        AppOpenAdManager adManager = AppOpenAdManager.Companion.getInstance();
        adManager.loadAd(this, true, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(String code, String message) {
                // A load failure moves on at once instead of waiting for the timeout.
                AdSplashActivity.this.navigateToMain();
            }

            @Override
            public void onAdRequested() {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // A null ad leaves adLoaded false, so the timeout will still move on.
                if (ad != null) {
                    AdSplashActivity.setAdLoaded(AdSplashActivity.this, true);
                }
                // A null ad, or an activity already finishing, takes the else branch. That branch
                // does not navigate, so the timeout remains the way out.
                if (!AdSplashActivity.this.isFinishing() && ad != null) {
                    AppOpenAdManager manager = adManager;
                    AdSplashActivity activity = AdSplashActivity.this;
                    manager.showAd(activity, new AdSplashActivity$LoadCallback$ShowCallback(activity));
                } else {
                    // Clears the manager's state before any fresh preload is requested.
                    adManager.reset();
                    // Preload an ad for later use when caching is switched on
                    if (AppOpenAdManager.Companion.getConfig().getCacheSwitch() == 1) {
                        AppOpenAdManager.loadAdWithDefaults(adManager, AdSplashActivity.this, false, null, 4, null);
                    }
                }
            }
        });
    }

    public final void navigateToMain() {
        // Only the first caller navigates
        if (navigationPending.getAndSet(false)) {
            // When the activity is already finishing, the gid extra is ignored and the plain start
            // with -1 is used.
            if (getIntent() != null && getIntent().hasExtra("gid") && !isFinishing()) {
                String stringExtra = getIntent().getStringExtra("gid");
                Intrinsics.checkNotNull(stringExtra);
                // The extra must hold a decimal long; text that cannot be parsed throws
                // NumberFormatException here.
                long parseLong = Long.parseLong(stringExtra);
                MainActivity.Companion.startWithGid(this, parseLong);
            } else {
                MainActivity.Companion.start(this, -1);
            }
            // The custom transition must be set right after starting the next activity and before
            // finish.
            overridePendingTransition(R.anim.acitivty_in, R.anim.activity_out);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Ad-free users take the plain delay path even when ads are enabled and the network is up.
        if (AppOpenAdManager.Companion.isAdEnabled() && AppSwitches.INSTANCE.isNetworkConnected() && !EasouHelp.INSTANCE.isAdFree()) {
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
            AdSplashActivity activity = this;
            // The consent callback may run later and repeats the canRequestAds check, relying on
            // the atomic guard.
            manager.gatherConsent(this, e -> onConsentGathered(activity, e));
            AdSwitchManager fieldManager = this.consentManager;
            if (fieldManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            } else {
                currentManager = fieldManager;
            }
            if (currentManager.canRequestAds()) {
                initMobileAds();
            }
            // Unlike the foreground screen, the load starts immediately rather than after a delay.
            loadAppOpenAd();
            // Go on to the main screen if no ad has loaded after 8 ticks of 500 ms
            CountdownTimer.start(500L, 8, LifecycleOwnerKt.getLifecycleScope(this), tick -> adTimeoutTick((Integer) tick), null,
                    () -> onAdTimeout(activity), 16, null);
        } else {
            AdSplashActivity activity = this;
            CountdownTimer.start(500L, 1, LifecycleOwnerKt.getLifecycleScope(this), tick -> splashDelayTick((Integer) tick), null,
                    () -> onSplashDelayFinished(activity), 16, null);
        }
        // Runs on both paths, after the countdowns are scheduled.
        EasouHelp.INSTANCE.setFlagShown(true);
    }
}
