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
import unnamed.qe3;
import unnamed.x34;

public final class WebClient extends WebViewClient {
    public final qe3 state;
    public final LoadingPage loadingPage;
    public final HPWebActivity activity;

    public WebClient(qe3 state, LoadingPage loadingPage, HPWebActivity activity) {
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
        Logger.INSTANCE.d("WebView", "加载失败: " + p2.getDescription());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger.INSTANCE.d("WebView", "加载: " + (request != null ? request.getUrl() : null));
        if (x34.Q(String.valueOf(request != null ? request.getUrl() : null), "baidu.com", false, 2, (Object) null)) {
            Intent i = new Intent();
            i.putExtra("key", "success"); // 传递的数据
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
            return true;
        } else if (x34.Q(String.valueOf(request != null ? request.getUrl() : null), "haipay.failed", false, 2, (Object) null)) {
            Intent i = new Intent();
            i.putExtra("key", "fail"); // 传递的数据
            activity.setResult(Activity.RESULT_CANCELED, i);
            activity.finish();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
