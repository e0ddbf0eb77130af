package com.milafen.main.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import com.milafen.common.view.LoadingPage;

import unnamed.Countdown;
import unnamed.bj4;
import unnamed.qe3;

public final class WebClient extends WebViewClient {
    public final qe3 state;
    public final LoadingPage loadingPage;
    public final H5WebActivity activity;

    public WebClient(qe3 state, LoadingPage loadingPage, H5WebActivity activity) {
        this.state = state;
        this.loadingPage = loadingPage;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!state.a) {
            loadingPage.hide();
            state.a = false;
            if (!activity.getReloadScheduled()) {
                activity.setReloadScheduled(true);
                Countdown.start(1000L, 15, LifecycleOwnerKt.getLifecycleScope(activity), (t) -> {
                    activity.getBinding().status.setText(t + "S");
                    return bj4.a;
                }, null, () -> {
                    activity.getBinding().status.setText(" ");
                    activity.getBinding().status.setEnabled(true);
                    return bj4.a;
                }, 16, null);
            }
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        state.a = false;
    }

    @Override
    public void onReceivedError(WebView p0, WebResourceRequest request, WebResourceError p2) {
        super.onReceivedError(p0, request, p2);

        qe3 state = this.state;
        LoadingPage holder = this.loadingPage;
        if (request.isForMainFrame()) {
            if (!state.a) {
                holder.showSettingPage();
            }
            state.a = true;
        }
    }
}
