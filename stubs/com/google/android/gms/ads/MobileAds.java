// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app
// calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Starts the ads SDK. The ad service is not rebuilt here, so every load reports "no fill" unless a
 * test has called {@link #fillNextLoad} before it.
 */
public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RewardItem pendingFill;

    private MobileAds() {
    }

    /** There are no adapters to start, so the listener hears at once, on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /**
     * Test hook (nothing in the app calls it): the next app-open or rewarded ad load succeeds, and
     * a rewarded ad from it reports this reward when shown. One call fills one load.
     */
    public static synchronized void fillNextLoad(String rewardType, int rewardAmount) {
        pendingFill = new RewardItem() {
            @Override
            public String getType() {
                return rewardType;
            }

            @Override
            public int getAmount() {
                return rewardAmount;
            }

            @Override
            public String toString() {
                return "RewardItem(type=" + rewardType + ", amount=" + rewardAmount + ")";
            }
        };
    }

    /**
     * Used by the stand-in's load methods: takes the fill a test made for the next load, or returns
     * null when there is none, which means "no fill".
     */
    public static synchronized RewardItem takeFill() {
        RewardItem fill = pendingFill;
        pendingFill = null;
        return fill;
    }
}
