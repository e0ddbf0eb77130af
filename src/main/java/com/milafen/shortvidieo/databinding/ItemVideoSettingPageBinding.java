/*
 * Turns the item_video_setting_page layout into typed view references. Either inflate method
 * builds the tree from the layout resource and passes its root to bind. bind looks up the five
 * required children by id, casts each one to its widget type and hands them, with the root, to the
 * private constructor. An instance exists only once every child has been found, and it holds
 * nothing but these references.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSettingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button subSelectAll;

  @NonNull
  public final Button subUnselectAll;

  @NonNull
  public final TextView tvSelectSize;

  private ItemVideoSettingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelect, @NonNull RecyclerView recyclerView,
      @NonNull Button subSelectAll, @NonNull Button subUnselectAll, @NonNull TextView tvSelectSize) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.subSelectAll = subSelectAll;
    this.subUnselectAll = subUnselectAll;
    this.tvSelectSize = tvSelectSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root get no params from a parent,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a given parent only supplies the
    // root's layout params, and the addView below does any attaching. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSettingPageBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both ll_select and tv_select_size are absent the
      // message names ll_select. A found view of the wrong type fails its cast with
      // ClassCastException rather than this path.
      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_select_all;
      Button subSelectAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subSelectAll == null) {
        break missingId;
      }

      id = R.id.sub_unselect_all;
      Button subUnselectAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subUnselectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      TextView tvSelectSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSize == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all five children were found.
      return new ItemVideoSettingPageBinding((ConstraintLayout) rootView, llSelect, recyclerView,
          subSelectAll, subUnselectAll, tvSelectSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
