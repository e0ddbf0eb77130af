/*
 * Binds the recharge screen layout (a FrameLayout root holding a RelativeLayout content area, a
 * TitleBar and a BaseWebView) to final fields, so callers skip repeated id lookups. Instances come
 * only from inflate or bind: inflate builds the tree from the layout resource and passes its root
 * to bind, which resolves every child and throws if one is absent.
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

public final class ActivityRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webview;

  private ActivityRechargeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TitleBar titleBar,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so bind
    // receives the inflated root rather than the parent. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BaseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new ActivityRechargeLayoutBinding((FrameLayout) rootView, contentView, titleBar,
          webview);
    }
    // This is reached only by break, and id still holds the last id tried: if content_view
    // resolves but title_bar does not, the message names title_bar and webview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
