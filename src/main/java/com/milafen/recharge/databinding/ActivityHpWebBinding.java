/*
 * Holds typed references to a web page layout: a title bar, a BaseWebView and the FrameLayout that
 * contains it. inflate passes the new layout to bind, which looks up the three children and builds
 * the instance through the private constructor. The root is exposed both through getRoot and as
 * the public rootView field, and both refer to the same object. A missing child id ends binding
 * with a NullPointerException naming it.
 */
package com.milafen.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.common.base.BaseWebView;
import com.milafen.common.view.TitleBar;
import com.milafen.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHpWebBinding implements ViewBinding {

    /**
     * Returned by getRoot; holds the same object as rootView.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Public field for the root itself; bind passes the root view for both this and rootLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final BaseWebView webview;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityHpWebBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView,
            @NonNull TitleBar titleBar, @NonNull BaseWebView webview,
            @NonNull FrameLayout webviewContainer) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webview = webview;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityHpWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false, so a given parent only supplies layout params; addView attaches
        // it afterwards, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_hp_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpWebBinding bind(@NonNull View rootView) {
        // Casts the root before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before child ids are checked.
        RelativeLayout rootView1 = (RelativeLayout) rootView;

        int id;
        // id keeps the last attempted id; a null lookup breaks out so the exception below can name
        // it.
        missingId:
        {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webview;
            BaseWebView webview = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webview_container;
            FrameLayout webviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            return new ActivityHpWebBinding((RelativeLayout) rootView, rootView1, titleBar, webview,
                    webviewContainer);
        }
        // Turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
