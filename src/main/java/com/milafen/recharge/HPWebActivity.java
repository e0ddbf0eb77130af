/*
 * Hosts a payment page whose address arrives in the "hp_url" extra and reports the outcome to the
 * launching screen. initViews sets up the loading placeholder, JS bridge, browser settings and
 * WebClient before loadPage runs, so the client sees the first load. WebClient finishes with
 * RESULT_OK or RESULT_CANCELED when the page navigates to marker URLs; the title bar's left view
 * and the back key both finish with RESULT_CANCELED.
 */
package com.milafen.recharge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.common.base.BaseWebView;
import com.milafen.common.view.LoadingPage;
import com.milafen.recharge.databinding.ActivityHpWebBinding;

import unnamed.BaseJsBridge;
import kotlin.jvm.internal.Ref;

/**
 * 支付网页界面
 */
public final class HPWebActivity extends BaseDataBindActivity<ActivityHpWebBinding> {

    private void loadPage() {
        // Without the extra nothing loads, and the placeholder stays in its loading state.
        String ss = getIntent().getStringExtra("hp_url");
        if (ss != null)
            getMBinding().webview.loadUrl(ss);
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        LoadingPage holder = new LoadingPage(this, getMBinding().webviewContainer);

        holder.showLoading();
        holder.setReloadAction(() -> {
            getMBinding().webview.reload();
        });


        ActivityHpWebBinding binding = getMBinding();
        BaseWebView.addJsInterface$default(binding.webview, createWebConfig(), null, 2, null);
        Ref.BooleanRef errorState = new Ref.BooleanRef();
        // The platform's default user agent gets an extra browser token appended.
        binding.webview.getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this) + " Chrome/114.0.0.0");
        binding.webview.setWebViewClient(new WebClient(errorState, holder, this));

        // Compatibility mode lets a secure page load some insecure subresources.
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Remote inspection of web content is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        binding.titleBar.getLeftView().setOnClickListener((v) -> {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });
        loadPage();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        // Back returns RESULT_CANCELED with "key" set to "value", while the title-bar button sends
        // no extras.
        i.putExtra("key", "value"); // 传递的数据
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    public final BaseJsBridge<HPWebActivity> createWebConfig() {
        return new BaseJsBridge<HPWebActivity>(this) {
        };
    }
}
