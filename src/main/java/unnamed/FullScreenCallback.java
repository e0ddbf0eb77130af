/*
 * Forwards the full-screen events of a shown rewarded ad to an optional AdCallback and logs them.
 * Dismissal and failure to show end the ad's use: after notifying the callback, both call pollAd
 * on the helper's manager. showRewardedAd depends on this, because it only reads the current ad.
 * Impression, showed and click events only notify and log.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {

    /**
     * May be null; each event checks it before calling.
     */
    public final AdCallback callback;
    public final RewardedAdHelper helper;

    public FullScreenCallback(AdCallback callback, RewardedAdHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    public void onAdDismissedFullScreenContent() {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }

        RewardedAdHelper.getManager(helper).pollAd();
        Logger.INSTANCE.log("RewardVideoGoogleAdapter","Ad was dismissed.");
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailedToShow();
        }

        RewardedAdHelper.getManager(helper).pollAd();
        Logger.INSTANCE.log("RewardVideoGoogleAdapter","Ad failed to show.");
    }

    public void onAdImpression() {
        Logger.INSTANCE.log("RewardVideoGoogleAdapter", "Ad onAdImpression");
        AdCallback v = this.callback;

        if (v != null) {
            v.onAdImpression();
        }
    }

    public void onAdShowedFullScreenContent() {
        AdCallback v = this.callback;
        if (v != null) {
            v.onAdShowed();
        }
        Logger.INSTANCE.log("RewardVideoGoogleAdapter","Ad showed fullscreen content.");
    }

    public void onAdClicked() {
        Logger.INSTANCE.log("RewardVideoGoogleAdapter", "Ad onAdClicked");
        AdCallback v = this.callback;
        if (v != null) {
            v.onAdClicked();
        }
    }
}
