/*
 * Binds the common web layout's title bar, web view and container to typed fields. inflate builds
 * the tree and then bind looks them up in that order, throwing on the first one that is absent.
 * The root RelativeLayout is stored twice, as the private getRoot() value and as the public
 * rootView field, so both refer to the same view.
 */
package com.milafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.common.R;
import com.milafen.common.base.BaseWebView;
import com.milafen.common.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityCommonWebBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TitleBar titleBar,
      @NonNull BaseWebView webview, @NonNull FrameLayout webviewContainer) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      return new ActivityCommonWebBinding(rootLayout, rootLayout, titleBar, webview,
          webviewContainer);
    }
    // Example: if title_bar exists but webview does not, id is R.id.webview here, the message ends
    // in "<package>:id/webview", and webview_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
