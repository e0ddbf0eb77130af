/*
 * Show callback for the foreground ad screen. It closes the screen when the ad is dismissed or
 * cannot be shown, and does nothing when the ad appears.
 */
package com.milafen.main.ui;

import unnamed.AdCallback;

public final class AdForgroundSplashActivity$LoadCallback$ShowCallback extends AdCallback {
    /**
     * The screen that this callback closes.
     */
    public final AdForgroundSplashActivity activity;

    public AdForgroundSplashActivity$LoadCallback$ShowCallback(AdForgroundSplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.finish();
    }

    @Override
    public void onAdFailedToShow() {
        activity.finish();
    }

    @Override
    public void onAdShowed() {
    }
}
