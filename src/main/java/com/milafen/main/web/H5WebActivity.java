/*
 * Full-screen web screen that loads a fixed partner page, shows a loading placeholder until it
 * finishes, and holds the user there until a countdown ends. WebClient hides the placeholder and,
 * on the first clean load, runs a 15-step countdown in the status view and then enables it.
 * Tapping that view returns RESULT_OK with "back_data" and the task extras copied from the
 * launching intent. The back key does nothing here.
 */
package com.milafen.main.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milafen.common.base.BaseDataBindActivity;
import com.milafen.common.base.BaseWebView;
import com.milafen.common.databinding.ActivityH5WebBinding;
import com.milafen.common.view.LoadingPage;

import com.milafen.common.utils.StatusBarUtil;
import unnamed.ViewUtils;
import unnamed.BaseJsBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class H5WebActivity extends BaseDataBindActivity<ActivityH5WebBinding> {
    /**
     * Set by WebClient after the first clean load, so the countdown starts once per activity even
     * when the page reloads.
     */
    public boolean reloadScheduled;

    @Override
    public void initViews(final Bundle savedInstanceState) {
        StatusBarUtil.clearDarkStatusBar(this);
        View view = getBinding().statusBar;
        // The statusBar view is sized to the system status bar height, so the content sits below
        // it.
        ViewUtils.setHeight(view, StatusBarUtil.getStatusBarHeight(this));

        LoadingPage holder = new LoadingPage(this, getBinding().webviewContainer);

        holder.showLoading();
        holder.setReloadAction(() -> {
            getBinding().webview.reload();
        });


        ActivityH5WebBinding binding = getBinding();

        BaseWebView.addJsInterface$default(binding.webview, createWebConfig(), null, 2, null);
        // Shared with WebClient; true while the current main-frame load has failed, which keeps
        // the placeholder from being hidden.
        Ref.BooleanRef errorState = new Ref.BooleanRef();
        binding.webview.setWebViewClient(new WebClient(errorState, holder, this));

        ViewUtils.click(getBinding().status, (v) -> {
            final Intent intent = new Intent();
            intent.putExtra("back_data", true);
            final Intent i = getIntent();
            // The three task extras are passed through as they are; any that the launching intent
            // lacks is put as null.
            intent.putExtra("taskKey", i.getStringExtra("taskKey"));
            intent.putExtra("taskNum", i.getStringExtra("taskNum"));
            intent.putExtra("type", i.getStringExtra("type"));
            setResult(RESULT_OK, intent);
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Loading waits until initViews has set the client and JS bridge, so the first callbacks
        // reach WebClient.
        getBinding().webview.loadUrl("https://partner-site.example?channel=3290");
    }

    // 禁用返回键
    @Override
    public void onBackPressed() {
    }

    public final boolean getReloadScheduled() {
        return reloadScheduled;
    }

    public final void setReloadScheduled(boolean reloadScheduled) {
        this.reloadScheduled = reloadScheduled;
    }

    public final BaseJsBridge<H5WebActivity> createWebConfig() {
        return new BaseJsBridge<H5WebActivity>(this) {
        };
    }
}
