/*
 * Inflates or wraps the dialog_video_setting layout and keeps a final, typed reference to each of
 * its fourteen child views plus the root, so callers reach them without repeated lookups. Both
 * inflate overloads lead to bind. bind looks every child up by ID in a fixed order and only then
 * calls the private constructor, so an instance exists only once all fourteen views were found. A
 * missing child ends bind with a NullPointerException that names its ID. A root that is not a
 * ConstraintLayout fails with a ClassCastException. Instances hold no other state, and every field
 * is set once in the constructor.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.shortvidieo.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearLocalError;

  @NonNull
  public final Button errActivity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSpend;

  @NonNull
  public final ViewPager2 pager2;

  /**
   * Not looked up by ID: bind fills it by casting the view it was given, so it always references
   * the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button selectAll;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button startPlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCurrentPlay;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final Button unselectAll;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private DialogVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearLocalError, @NonNull Button errActivity, @NonNull ImageView ivClose,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSpend, @NonNull ViewPager2 pager2,
      @NonNull ConstraintLayout root, @NonNull Button selectAll, @NonNull Spinner spinner,
      @NonNull Button startPlay, @NonNull TabLayout tabLayout, @NonNull TextView tvCurrentPlay,
      @NonNull TextView tvSelectSize, @NonNull Button unselectAll) {
    this.rootView = rootView;
    this.clearLocalError = clearLocalError;
    this.errActivity = errActivity;
    this.ivClose = ivClose;
    this.llControl = llControl;
    this.llSelect = llSelect;
    this.llSpend = llSpend;
    this.pager2 = pager2;
    this.root = root;
    this.selectAll = selectAll;
    this.spinner = spinner;
    this.startPlay = startPlay;
    this.tabLayout = tabLayout;
    this.tvCurrentPlay = tvCurrentPlay;
    this.tvSelectSize = tvSelectSize;
    this.unselectAll = unselectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the layout is inflated without parent
    // layout params and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent instead of the
    // layout's own root, and bind must receive that root. The parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.dialog_video_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown while
    // the inflated view already sits in parent.
    return bind(root);
  }

  @NonNull
  public static DialogVideoSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    // Each null lookup jumps past the return to the error path, leaving id on the absent view. For
    // example, if iv_close is missing, id holds R.id.iv_close, and clear_local_error and
    // err_activity were found. ViewBindings.findChildViewById searches below rootView, not
    // rootView itself.
    missingId: {
      id = R.id.clear_local_error;
      Button clearLocalError = ViewBindings.findChildViewById(rootView, id);
      if (clearLocalError == null) {
        break missingId;
      }

      id = R.id.err_activity;
      Button errActivity = ViewBindings.findChildViewById(rootView, id);
      if (errActivity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_spend;
      LinearLayout llSpend = ViewBindings.findChildViewById(rootView, id);
      if (llSpend == null) {
        break missingId;
      }

      id = R.id.pager2;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      // A plain cast rather than a lookup. A root of another type throws ClassCastException here,
      // and only after the first seven children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.select_all;
      Button selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.start_play;
      Button startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_play;
      TextView tvCurrentPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlay == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      TextView tvSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSize == null) {
        break missingId;
      }

      id = R.id.unselect_all;
      Button unselectAll = ViewBindings.findChildViewById(rootView, id);
      if (unselectAll == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is cast again for the private
      // field, so getRoot() and root return one object.
      return new DialogVideoSettingBinding((ConstraintLayout) rootView, clearLocalError,
          errActivity, ivClose, llControl, llSelect, llSpend, pager2, root, selectAll, spinner,
          startPlay, tabLayout, tvCurrentPlay, tvSelectSize, unselectAll);
    }
    // Resolves the numeric ID to its full resource name, such as
    // com.milafen.shortvidieo:id/iv_close, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
