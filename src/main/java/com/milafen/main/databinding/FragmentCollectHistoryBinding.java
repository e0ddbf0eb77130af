/*
 * Holds direct references to five views of the fragment_collect_history layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The three
 * non-deprecated factories fetch the default component and hand off to @Deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_collect_history. The view fields are final and set once in the constructor, so
 * a binding's views never change after it is built.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.main.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCollectHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the
   * views. A subclass must pass the views in this parameter order, which follows the field names
   * alphabetically.
   */
  public FragmentCollectHistoryBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final ImageView btnEdit,
      @NonNull final RelativeLayout rootLayout, @NonNull final View statusBar,
      @NonNull final TabLayout tabLayout, @NonNull final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCollectHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs on every call before delegating. The delegate is then
    // given a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCollectHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the two-argument overload inflates with a null root and
    // attachToRoot false, leaving the view unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCollectHistoryBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentCollectHistoryBinding>inflateInternal(inflater, R.layout.fragment_collect_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectHistoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view came from fragment_collect_history.
    return (FragmentCollectHistoryBinding)bind(component, view, R.layout.fragment_collect_history);
  }
}
