/*
 * Show callback for the launch splash. Whether the ad is dismissed or fails to show, it moves on
 * through navigateToMain, whose own guard keeps the move to one.
 */
package com.milafen.main.ui;

import unnamed.AdCallback;

public final class AdSplashActivity$LoadCallback$ShowCallback extends AdCallback {
    /**
     * The splash that this callback moves on from.
     */
    public final AdSplashActivity activity;

    public AdSplashActivity$LoadCallback$ShowCallback(AdSplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.navigateToMain();
    }

    @Override
    public void onAdFailedToShow() {
        activity.navigateToMain();
    }

    @Override
    public void onAdShowed() {
    }
}
