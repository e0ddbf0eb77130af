/*
 * Handles the result of a rewarded-ad request made by RewardedAdHelper.loadRewardedAd. On success
 * it wraps the ad with a load time and a Base64 response id, adds the wrap to the manager's ad
 * list and notifies the helper's listener. It then attaches server-side verification options and a
 * paid-event listener that sends revenue to Adjust through reportAdRevenue. On failure it logs,
 * passes the message and numeric code to the listener, and asks the manager to drop expired ads.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.milafen.common.help.EasouHelp;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import java.nio.charset.Charset;
import java.util.Date;

/**
 * Receives the result of one load request. Both outcomes clear the helper's loading flag so
 * startLoad can issue the next request.
 *
 * The app open ad manager reports its loads to subclasses made with the no-argument constructor,
 * through onAdRequested, onAdLoaded(AppOpenAd) and onAdFailedToLoad(message, code), which do
 * nothing unless overridden.
 */
public class AdLoadCallback extends RewardedAdLoadCallback {

    /**
     * Supplies the manager, listener and loading flag used by the RewardedAd overrides; null when
     * built with the no-argument constructor.
     */
    public final RewardedAdHelper helper;

    public AdLoadCallback(RewardedAdHelper helper) {
        this.helper = helper;
    }

    public AdLoadCallback() {
        this(null);
    }

    public void onAdRequested() {
    }

    public void onAdLoaded(AppOpenAd ad) {
    }

    public void onAdFailedToLoad(String message, String code) {
    }

    /**
     * Reports Google Admob ad-revenue to Adjust.
     *
     * @param ad the rewarded ad that earned the revenue.
     */
    public static void reportAdRevenue(RewardedAd ad, AdValue adValue) {
        // The null check uses the label "it" because adValue arrives from the paid-event lambda
        // set in onAdLoaded.
        Intrinsics.checkNotNullParameter(adValue, "it");
        Logger.INSTANCE.log("adValue",adValue.toString());
        AdapterResponseInfo adapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();

        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Converts micros to whole currency units, so 1,500,000 micros becomes 1.5.
        double revenue = adValue.getValueMicros() / 1_000_000.0;

        adjustAdRevenue.setRevenue(revenue, adValue.getCurrencyCode());
        // The network is the source name of the adapter that served the ad, or null when the
        // response has no loaded adapter.
        adjustAdRevenue.setAdRevenueNetwork(adapterResponseInfo != null ? adapterResponseInfo.getAdSourceName() : null);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }


    @Override
    public void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger.INSTANCE.log("RewardVideoGoogleAdapter","Ad was loaded.");
        // The flag is cleared before any later step, so a following startLoad is not blocked even
        // if a later step throws.
        RewardedAdHelper.setLoading(helper, false);
        // Client-side response id: device id, install time and load time, Base64 encoded.
        String uniqueIdentifier = EasouHelp.INSTANCE.getUdid() + "-" + EasouHelp.INSTANCE.getInstallTime() + "-" + System.currentTimeMillis();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = uniqueIdentifier.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");


        // NO_WRAP keeps the id on one line with no trailing newline.
        String responseId = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Intrinsics.checkNotNull(responseId);
        // The load time comes from a separate clock read, so it can differ by a few milliseconds
        // from the time inside the response id.
        RewardedAdHelper.RewardedAdWrap rewardedAdWrap = new RewardedAdHelper.RewardedAdWrap(ad, (new Date()).getTime(), responseId);
        // The wrap is stored in the manager before the listener is told, so a listener that reads
        // the manager already finds the new ad.
        RewardedAdHelper.getManager(helper).getAds().add(rewardedAdWrap);
        AdListener handler = RewardedAdHelper.getHandler(helper);
        if (handler != null) {
            handler.onAdLoaded(rewardedAdWrap);
        }

        // The user id and the custom data built from the manager's ad data go into the
        // verification options that are attached to this ad.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                        .setUserId(EasouHelp.INSTANCE.getUid())
                                .setCustomData(CustomDataBuilder.INSTANCE.build(CustomDataBuilder.MODE, RewardedAdHelper.getManager(helper).getAdData(), false, 2,null))
                                        .build();
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        ad.setServerSideVerificationOptions(options);

        // The lambda captures this ad so that every paid event can read its adapter info when it
        // is reported.
        ad.setOnPaidEventListener(value -> reportAdRevenue(ad, value));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Logger logger = Logger.INSTANCE;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        logger.log("RewardVideoGoogleAdapter", message);
        RewardedAdHelper.setLoading(helper, false);
        AdListener handler = RewardedAdHelper.getHandler(helper);
        if (handler != null) {
            // The code is passed as a decimal string, so code 3 becomes "3", which fits the
            // two-string overload also used for app open ads.
            handler.onAdFailedToLoad(adError.getMessage(), String.valueOf(adError.getCode()));
        }

        // A failed load also triggers cleanup of expired ads in the manager.
        RewardedAdHelper.getManager(helper).removeExpiredAds();
    }
}
