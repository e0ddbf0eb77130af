/*
 * Watches navigation inside HPWebActivity: it drives the loading placeholder and turns certain
 * URLs into a result for the launching screen. A shared flag, cleared in onPageStarted and set by
 * a main-frame error, decides whether onPageFinished may hide the placeholder.
 * shouldOverrideUrlLoading checks each URL for two marker substrings and, on a match, finishes the
 * activity with a success or failure result instead of loading the page.
 */
package com.milafen.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milafen.common.view.LoadingPage;

import unnamed.Logger;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class WebClient extends WebViewClient {
    public final Ref.BooleanRef state;
    public final LoadingPage loadingPage;
    public final HPWebActivity activity;

    public WebClient(Ref.BooleanRef state, LoadingPage loadingPage, HPWebActivity activity) {
        this.state = state;
        this.loadingPage = loadingPage;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Skipped after a main-frame error, so the error page stays up.
        if (!state.element) {
            loadingPage.hide();
            state.element = false;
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
        // Only main-document failures switch to the error page, once per load, but every error,
        // subresources included, is logged.
        if (request.isForMainFrame()) {
            if (!state.element) {
                holder.showSettingPage();
            }
            state.element = true;
        }
        Logger.INSTANCE.d("WebView", "加载失败: " + p2.getDescription());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger.INSTANCE.d("WebView", "加载: " + (request != null ? request.getUrl() : null));
        // Matching is a case-sensitive substring test on the whole URL text; a null request gives
        // the text "null", which matches neither marker. Example: a redirect to a URL holding the
        // first marker sets RESULT_OK with key "success" and closes the screen, and returning true
        // keeps the web view from loading it.
        if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "baidu.com", false)) {
            Intent i = new Intent();
            i.putExtra("key", "success"); // 传递的数据
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
            return true;
        } else if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "haipay.failed", false)) {
            Intent i = new Intent();
            i.putExtra("key", "fail"); // 传递的数据
            activity.setResult(Activity.RESULT_CANCELED, i);
            activity.finish();
            return true;
        }
        // Any other URL gets the default handling, and the web view loads it itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
