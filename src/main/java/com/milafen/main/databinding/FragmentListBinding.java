/*
 * Holds typed references to the views of the fragment_list layout: a status bar and title bar, a
 * list with an empty-state container, and an edit strip with a counter text, a cancel area and
 * delete and select-all buttons. Callers get an instance from one of the static bind or inflate
 * methods, which pass the layout id to ViewDataBinding to build the concrete binding. They then
 * reach each view through a final field instead of a lookup by id. Every field is set once in the
 * constructor and never reassigned.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milafen.common.view.EmptyRecyclerView;
import com.milafen.common.view.TitleBar;
import com.milafen.main.R;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenuDelete;

  @NonNull
  public final Button btnMenuSelectAll;

  @NonNull
  public final LinearLayout editVp;

  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout removeMenuCancle;

  /**
   * Root of the layout; the concrete binding fills it from slot 0 of its view array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumDeleteMenuCollect;

  /**
   * The views arrive in field-name order and each is stored in the field of the same name, so a
   * subclass must pass them in exactly this order.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMenuDelete, Button btnMenuSelectAll, LinearLayout editVp, LinearLayout listEmpty,
      EmptyRecyclerView recyclerView, LinearLayout removeMenuCancle, RelativeLayout rootLayout,
      View statusBar, TitleBar titleBar, TextView tvNumDeleteMenuCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuDelete = btnMenuDelete;
    this.btnMenuSelectAll = btnMenuSelectAll;
    this.editVp = editVp;
    this.listEmpty = listEmpty;
    this.recyclerView = recyclerView;
    this.removeMenuCancle = removeMenuCancle;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvNumDeleteMenuCollect = tvNumDeleteMenuCollect;
  }

  /**
   * Binds a view that is already inflated, using the default component, which stays null unless
   * the app registered one.
   */
  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root, if given, only supplies
   * layout parameters for the new root view.
   */
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }
}
