/*
 * Holds typed references to the views of the fragment_rewards layout: a status bar, a title bar, a
 * SmartRefreshLayout and a BaseWebView, under a RelativeLayout root. Callers obtain it from the
 * static bind or inflate methods, which pass the layout id to ViewDataBinding. They then reach
 * each view through a final field that is set once in the constructor.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milafen.common.base.BaseWebView;
import com.milafen.common.view.TitleBar;
import com.milafen.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webview;

  /**
   * The views arrive in field-name order and each is stored in the field of the same name, so a
   * subclass must pass them in that order.
   */
  public FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rootLayout, View statusBar,
      TitleBar titleBar, BaseWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  /**
   * Binds an already inflated view with the default component, which is null unless the app
   * registered one.
   */
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the new layout
   * as a child.
   */
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRewardsBinding)inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRewardsBinding)inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }
}
