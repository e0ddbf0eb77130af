/*
 * Passes script text into a WebView through ScriptSupport, either directly or together with a set
 * of allowed origins and a callback.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import unnamed.ScriptSupport;

public class i {
    public void a(WebView webView, String str) {
        ScriptSupport.injectScript(webView, str);
    }
    public void a(WebView webView, String str,
            Set<String> allowedOrigins,
            ScriptSupport.Callback callback) {
        ScriptSupport.injectScriptWithCallback(webView, str, allowedOrigins, callback);
    }
}
