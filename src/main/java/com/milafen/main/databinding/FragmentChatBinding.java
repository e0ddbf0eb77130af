/*
 * Declares the typed view fields for the fragment_chat layout on top of the data-binding
 * ViewDataBinding base, together with the static ways to create such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_chat layout id. Both bind
 * overloads end in the base class bind with that same id, and the library then constructs the
 * concrete subclass that fills these fields. The overloads without a component argument pass null
 * as the component.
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

import androidx.databinding.DataBindingUtil;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView chatWebview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Public so the concrete subclass can pass in the views it mapped. _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebView chatWebview, SmartRefreshLayout refreshLayout, RelativeLayout rootLayout,
      View statusBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatWebview = chatWebview;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The component fetched here is not used; null is what gets passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then casts the library's result to this type.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component means no custom binding component is used for this instance.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured by the library's inflate, unlike the view-binding classes, which
    // attach by hand.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout id so the library builds the matching concrete
    // binding. A view inflated from another layout would not map to this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
