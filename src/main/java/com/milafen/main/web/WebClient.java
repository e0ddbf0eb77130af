/*
 * Tracks each page load for H5WebActivity through a shared error flag. onPageStarted clears the
 * flag, onReceivedError sets it on main-frame failures and shows the error page, and
 * onPageFinished hides the placeholder only when no such failure happened. The first clean finish
 * also starts the activity's countdown.
 */
package com.milafen.main.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import com.milafen.common.view.LoadingPage;

import unnamed.CountdownTimer;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class WebClient extends WebViewClient {
    public final Ref.BooleanRef state;
    public final LoadingPage loadingPage;
    public final H5WebActivity activity;

    public WebClient(Ref.BooleanRef state, LoadingPage loadingPage, H5WebActivity activity) {
        this.state = state;
        this.loadingPage = loadingPage;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A failed load still reaches onPageFinished; the flag keeps the error page up.
        if (!state.element) {
            loadingPage.hide();
            state.element = false;
            // The activity's flag stops later reloads from starting another timer.
            if (!activity.getReloadScheduled()) {
                activity.setReloadScheduled(true);
                // Ticks every 1000 ms for a count of 15, writing each tick value plus "S" into the
                // status view within the activity's lifecycle scope; at the end the text is
                // blanked and the view is enabled for taps.
                CountdownTimer.start(1000L, 15, LifecycleOwnerKt.getLifecycleScope(activity), (t) -> {
                    activity.getBinding().status.setText(t + "S");
                    return Unit.INSTANCE;
                }, null, () -> {
                    activity.getBinding().status.setText(" ");
                    activity.getBinding().status.setEnabled(true);
                    return Unit.INSTANCE;
                }, 16, null);
            }
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        state.element = false;
    }

    @Override
    public void onReceivedError(WebView p0, WebResourceRequest request, WebResourceError p2) {
        super.onReceivedError(p0, request, p2);

        Ref.BooleanRef state = this.state;
        LoadingPage holder = this.loadingPage;
        // Errors on subresources are ignored. The error page is shown once per load even if
        // several main-frame errors arrive.
        if (request.isForMainFrame()) {
            if (!state.element) {
                holder.showSettingPage();
            }
            state.element = true;
        }
    }
}
