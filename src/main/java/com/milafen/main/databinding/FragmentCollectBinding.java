/*
 * Declares the typed fields for the twelve views of the fragment_collect layout on the
 * ViewDataBinding base, plus the static factories for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_collect, and the bind overloads reach the
 * base class bind with the same id. The library then builds the concrete subclass, which supplies
 * the views to the constructor. Overloads without a component argument pass null as the component,
 * so one instance is created per call with no custom component.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenuDelete;

  @NonNull
  public final Button btnMenuSelectAll;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout editVp;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout removeMenuCancle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleBarHolder;

  @NonNull
  public final TextView tvNumDeleteMenuCollect;

  /**
   * Public for the concrete subclass. Arguments arrive in alphabetical field order, not in layout
   * order, so a subclass must match this parameter list exactly.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMenuDelete, Button btnMenuSelectAll, FrameLayout contentView, LinearLayout editVp,
      ClassicsFooter footer, EmptyRecyclerView recyclerView, LinearLayout removeMenuCancle,
      RelativeLayout rootLayout, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar,
      View titleBarHolder, TextView tvNumDeleteMenuCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuDelete = btnMenuDelete;
    this.btnMenuSelectAll = btnMenuSelectAll;
    this.contentView = contentView;
    this.editVp = editVp;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.removeMenuCancle = removeMenuCancle;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.titleBarHolder = titleBarHolder;
    this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // The value fetched here is dropped; the overload below receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and without attaching, and casts the library result to this
    // type.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards attachToRoot unchanged together with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library's inflate does the attaching when attachToRoot is true, so no separate addView
    // step is needed here.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component so the library applies its default handling.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for an existing view. The
    // cast then narrows the generic result to this type.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
