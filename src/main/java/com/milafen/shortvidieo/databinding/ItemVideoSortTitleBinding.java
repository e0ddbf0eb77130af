/*
 * Binds the item_video_sort_title layout: a TextView and a plain view named view_devider under a
 * RelativeLayout root. inflate creates the tree and passes the root to bind. bind looks up both
 * children in order and returns a binding only when both are found, otherwise it throws.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSortTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final View viewDevider;

  private ItemVideoSortTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCate,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.tvCate = tvCate;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so a given parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_video_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortTitleBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tv_cate;
      TextView tvCate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      // view_devider is used with no cast, so any view type under this id is accepted; only its
      // absence makes bind fail.
      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // If tv_cate and view_devider are both absent, the earlier tv_cate check is the one that
      // reaches the exception.
      return new ItemVideoSortTitleBinding((RelativeLayout) rootView, tvCate, viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
