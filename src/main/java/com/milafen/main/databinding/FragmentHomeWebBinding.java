/*
 * Holds direct references to three views of the fragment_home_web layout, a BaseWebView, a
 * SmartRefreshLayout and a RelativeLayout. It offers static factories that inflate
 * fragment_home_web or bind a view already inflated from it. The non-deprecated factories delegate
 * with a null component to @Deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_home_web. The view fields are final and set once in the constructor.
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
import com.milafen.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentHomeWebBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView homeWebview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views come in alphabetical order of field name, homeWebview then refreshLayout then
   * rootLayout, which the subclass must follow.
   */
  public FragmentHomeWebBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final BaseWebView homeWebview, @NonNull final SmartRefreshLayout refreshLayout,
      @NonNull final RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWebview = homeWebview;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() always runs first, then the call is delegated with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false, so the view is not attached to any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeWebBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of a fragment_home_web inflation, since the deprecated overload casts
    // the result.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentHomeWebBinding)bind(component, view, R.layout.fragment_home_web);
  }
}
