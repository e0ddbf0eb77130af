/*
 * Drives the loading and showing of rewarded ads for one manager and one listener. initialize
 * starts the Mobile Ads SDK once per instance and can begin the first load. startLoad guards on
 * isLoading, tells the listener, and posts loadRewardedAd to the main looper, which requests an ad
 * and hands the result to AdLoadCallback; that callback stores the wrap in the manager and clears
 * isLoading. show2 posts showRewardedAd, which shows the manager's current ad with a
 * FullScreenCallback and sends rewards through onRewardEarned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.milafen.common.help.EasouHelp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedAdHelper {

    /**
     * When true, initialize calls startLoad right after it starts the SDK.
     */
    public boolean loadOnInit;
    public Application app;
    /**
     * Set to true only by startLoad and reset to false by AdLoadCallback after either outcome.
     */
    public boolean isLoading;

    /**
     * Makes initialize run its body once: getAndSet returns false on the first call and true on
     * every later call.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public RewardVideoAdManager manager;
    public AdListener handler;

    /**
     * Initialization listener that only checks its argument, so nothing waits on it before
     * loading.
     */
    public static void onMobileAdsInitialized(InitializationStatus status) {
        Intrinsics.checkNotNullParameter(status, "it");
    }

    public RewardedAdHelper(RewardVideoAdManager manager, AdListener handler, boolean loadOnInit) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.loadOnInit = loadOnInit;

        this.manager = manager;
        this.handler = handler;
        this.app = EasouHelp.INSTANCE.getApp();
    }

    // Accessors used by the load and show callbacks.
    public static final AdListener getHandler(RewardedAdHelper helper) {
        return helper.handler;
    }

    public static final RewardVideoAdManager getManager(RewardedAdHelper helper) {
        return helper.manager;
    }

    public static final void setLoading(RewardedAdHelper helper, boolean loading) {
        helper.isLoading = loading;
    }

    public static final void loadRewardedAd(Activity activity, RewardedAdHelper helper) {
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        // The ad unit id is resolved from the manager's ad data on each load, and each request
        // gets a new AdLoadCallback tied to this helper.
        RewardedAd.load(activity, EasouHelp.INSTANCE.getAdUnitId(helper.manager.getAdData().getAdId()), request,
                new AdLoadCallback(helper));
    }

    public static final void showRewardedAd(RewardedAdHelper helper, Activity activity, AdCallback callback) {
        // The ad is read with getCurrentAd here. pollAd is called only from FullScreenCallback, after
        // the ad is dismissed or fails to show.
        RewardedAdWrap wrap = helper.manager.getCurrentAd();
        // With no current ad, a null activity or a finishing activity, the method does nothing and
        // the callback is never told.
        if (wrap != null && activity != null && !activity.isFinishing()) {
            // The content callback is set before show so that the showed and impression events
            // reach FullScreenCallback.
            wrap.getRewardedAd().setFullScreenContentCallback(new FullScreenCallback(callback, helper));
            wrap.getRewardedAd().show(activity, item -> onRewardEarned(callback, item));
        }
    }

    public static final void onRewardEarned(AdCallback callback, RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        if (callback != null) {
            callback.onUserEarnedReward(rewardItem);
        }
        Logger.INSTANCE.log("LOG_TAG", "User earned the reward.");
    }

    public String getAdType() {
        return "RewardedAd";
    }

    public void initialize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // A second call returns here, so the SDK is initialized and the first load is triggered at
        // most once per helper.
        if (initStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(EasouHelp.INSTANCE.getApp(), status ->
        {
            onMobileAdsInitialized(status);
        });
        // The load starts in the same call rather than from the initialization listener, so it can
        // run before initialization completes.
        if(loadOnInit) startLoad(activity);
    }

    public boolean isLoading() {
        return isLoading;
    }


    public void startLoad(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The flag is set before the load is posted, so a second call made before the posted load
        // runs is also dropped.
        if (isLoading) return;
        isLoading = true;

        if (handler != null) {
            // The listener hears of the load synchronously, before the request is actually sent.
            handler.onAdLoadStart();
        }
        // Posting means the load runs after the current main-thread message, even when this method
        // is called on the main thread.
        new Handler(activity.getMainLooper()).post(
                () ->
                {
                    loadRewardedAd(activity, this);
                });

    }

    public void show2(Activity activity, AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity's state is checked when the posted task runs, inside showRewardedAd, not at
        // post time.
        new Handler(activity.getMainLooper()).post(
                () ->
                {
                    showRewardedAd(this, activity, callback);
                });

    }


    /**
     * Holds one loaded ad with its load time and response id, with value equality over all three
     * fields.
     */
    public static final class RewardedAdWrap {
        public final RewardedAd rewardedAd;
        public long loadTime;
        public String responseId;
        public final RewardedAd getRewardedAd() {
            return this.rewardedAd;
        }

        public final long getLoadTime() {
            return this.loadTime;
        }

        public final String getResponseId() {
            return this.responseId;
        }

        public RewardedAdWrap(RewardedAd rewardedAd, long loadTime, String responseId) {
            Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
            Intrinsics.checkNotNullParameter(responseId, "responseIdCus");
            this.rewardedAd = rewardedAd;
            this.loadTime = loadTime;
            this.responseId = responseId;
        }

        public String toString() {
            return "RewardedAdWrap(rewardedAd=" + this.rewardedAd + ", loadTime=" + this.loadTime + ", responseIdCus=" + this.responseId + ')';
        }

        /**
         * Combines the same three fields that equals compares, using the multiplier 31, so equal
         * wraps have equal hashes.
         */
        public int hashCode() {
            int result = this.rewardedAd.hashCode();
            result = result * 31 + Long.hashCode(this.loadTime);
            result = result * 31 + this.responseId.hashCode();
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RewardedAdWrap)) {
                return false;
            } else {
                RewardedAdHelper.RewardedAdWrap otherWrap = (RewardedAdHelper.RewardedAdWrap)other;
                // The same ad wrapped with different load times or response ids is not equal.
                if (!Intrinsics.areEqual(this.rewardedAd, otherWrap.rewardedAd)) {
                    return false;
                } else if (this.loadTime != otherWrap.loadTime) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.responseId, otherWrap.responseId);
                }
            }
        }
    }

}
