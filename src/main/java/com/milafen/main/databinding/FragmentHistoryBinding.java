/*
 * Holds direct references to ten views of the fragment_history layout, among them a TitleBar, an
 * EmptyRecyclerView and two Buttons, and offers static factories to inflate that layout or bind a
 * view already inflated from it. The non-deprecated factories fetch the default component and
 * delegate with a null component to @Deprecated overloads. Those overloads go through
 * ViewDataBinding.inflateInternal or bind using R.layout.fragment_history. Every view field is
 * final and set once in the constructor.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milafen.common.view.EmptyRecyclerView;
import com.milafen.common.view.TitleBar;
import com.milafen.main.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenuDelete;

  @NonNull
  public final Button btnMenuSelectAll;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout editVp;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout removeMenuCancle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleBarHolder;

  @NonNull
  public final TextView tvNumDeleteMenuCollect;

  /**
   * The views arrive in alphabetical order of field name, e.g. btnMenuDelete before
   * btnMenuSelectAll. Both are Buttons, and editVp and removeMenuCancle are both LinearLayouts, so
   * swapping either pair still compiles but wires the wrong view.
   */
  public FragmentHistoryBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final Button btnMenuDelete,
      @NonNull final Button btnMenuSelectAll, @NonNull final FrameLayout contentView,
      @NonNull final LinearLayout editVp, @NonNull final EmptyRecyclerView recyclerView,
      @NonNull final LinearLayout removeMenuCancle, @NonNull final RelativeLayout rootLayout,
      @NonNull final TitleBar titleBar, @NonNull final View titleBarHolder,
      @NonNull final TextView tvNumDeleteMenuCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuDelete = btnMenuDelete;
    this.btnMenuSelectAll = btnMenuSelectAll;
    this.contentView = contentView;
    this.editVp = editVp;
    this.recyclerView = recyclerView;
    this.removeMenuCancle = removeMenuCancle;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.titleBarHolder = titleBarHolder;
    this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() always runs before delegating. The delegate passes a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the view is inflated with a null root and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    // view must come from fragment_history, since the deprecated overload casts the result to this
    // type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters for the inflated
    // view but does not add the view to it.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
