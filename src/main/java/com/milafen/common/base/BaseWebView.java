/*
 * Construction runs applyDefaultSettings and then applyCacheSettings, so every instance, whether
 * built in code or from XML, is configured before any page loads. loadUrl and reload give an
 * AppWebViewClient its hook and then defer to the platform. Scroll changes are forwarded to an
 * optional OnWebScrollListener. addJsInterface wraps addJavascriptInterface with non-null checks,
 * and addJsInterface$default chooses between a given name and the default one.
 */
package com.milafen.common.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milafen.common.R;

import unnamed.AppSwitches;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppWebViewClient;
import unnamed.BaseJsBridge;

/**
 * This WebView has JavaScript enabled and zoom disabled, and picks its cache mode from the
 * webViewCache attribute. On API 26+ it calls prepareReload on an AppWebViewClient before every
 * loadUrl and reload.
 */
public class BaseWebView extends WebView {
  public BaseWebView.OnWebScrollListener scrollListener;

  public BaseWebView(Context context) {
    // With null attrs, the styled attribute lookup yields defaults, so webViewCache reads false
    // and the cache mode stays LOAD_NO_CACHE.
    this(context, null);
  }

  public BaseWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(attrs);
  }

  /**
   * Example: mask 2 with name "X" registers under the default name, while mask 0 registers under
   * "X"; a non-null handler always throws.
   */
  public static void addJsInterface$default(BaseWebView view, BaseJsBridge<?> jsInterface, String name, int mask, Object handler) {
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addJavascriptInterface");
    }
    // Bit 2 of the mask means the caller left "name" at its default
    view.addJsInterface(jsInterface, (mask & 2) != 0 ? "J_search" : name);
  }

  /**
   * This registers the bridge under the default name "J_search".
   */
  public final void addJsInterface(BaseJsBridge<?> jsInterface) {
    this.addJsInterface(jsInterface, "J_search");
  }

  public final void addJsInterface(BaseJsBridge<?> jsInterface, String name) {
    Intrinsics.checkNotNullParameter(jsInterface, "jsInterface");
    Intrinsics.checkNotNullParameter(name, "name");
    // Objects added here become reachable from page JavaScript only after the next page load or
    // reload.
    super.addJavascriptInterface(jsInterface, name);
  }

  public final void init(AttributeSet attrs) {
    this.applyDefaultSettings();
    this.applyCacheSettings(attrs);
  }

  public final void applyDefaultSettings() {
    this.setOverScrollMode(OVER_SCROLL_ALWAYS);
    WebSettings settings = this.getSettings();
    settings.setDefaultTextEncodingName("utf-8");
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setSupportZoom(false);
    // This is a static, process-wide switch, so creating any BaseWebView turns remote debugging
    // off for every WebView in the app.
    WebView.setWebContentsDebuggingEnabled(false);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
  }

  public final void applyCacheSettings(AttributeSet attrs) {
    WebSettings settings = this.getSettings();
    TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.BaseWebView);
    Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
    // 2 is LOAD_NO_CACHE and is used when the attribute is absent or false. 1 is
    // LOAD_CACHE_ELSE_NETWORK. -1 is LOAD_DEFAULT, used only when the network is connected.
    int cacheMode = 2;
    // Database and DOM storage are enabled only when the attribute is true. Connectivity is
    // checked once, here, so a view created offline keeps cache-first loading after the network
    // returns.
    if (attributes.getBoolean(R.styleable.BaseWebView_webViewCache, false)) {
      cacheMode = 1;
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      if (AppSwitches.INSTANCE.isNetworkConnected()) {
        cacheMode = -1;
      }
    }

    settings.setCacheMode(cacheMode);
  }

  @Override
  public void loadUrl(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // getWebViewClient exists only from API 26, so older devices skip the hook and load directly.
    if (Build.VERSION.SDK_INT >= 26) {
      WebViewClient client = this.getWebViewClient();
      AppWebViewClient reloadClient;
      if (client instanceof AppWebViewClient) {
        reloadClient = (AppWebViewClient)client;
      } else {
        reloadClient = null;
      }

      if (reloadClient != null) {
        // Called before super.loadUrl, so prepareReload finishes before the load begins; a client
        // of another type, or no client, is skipped.
        reloadClient.prepareReload();
      }
    }

    super.loadUrl(url);
  }

  @Override
  public void reload() {
    if (Build.VERSION.SDK_INT >= 26) {
      WebViewClient client = this.getWebViewClient();
      AppWebViewClient reloadClient;
      if (client instanceof AppWebViewClient) {
        reloadClient = (AppWebViewClient)client;
      } else {
        reloadClient = null;
      }

      if (reloadClient != null) {
        reloadClient.prepareReload();
      }
    }

    super.reload();
  }

  public final void setOnWebScrollListener(BaseWebView.OnWebScrollListener onWebScrollListener) {
    Intrinsics.checkNotNullParameter(onWebScrollListener, "onWebScrollListener");
    this.scrollListener = onWebScrollListener;
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    BaseWebView.OnWebScrollListener listener = this.scrollListener;
    if (listener != null) {
      // Receives the new and previous horizontal and vertical offsets after the platform has
      // handled the scroll; nothing is called until a listener is set.
      listener.onScroll(l, t, oldl, oldt);
    }

  }

  public interface OnWebScrollListener {
    void onScroll(int l, int t, int oldl, int oldt);
  }
}
