/*
 * Binds the item_video_sort_page_des layout: a ConstraintLayout root with a NestedScrollView and a
 * TextView found by id. inflate builds the tree and funnels into bind, which checks ns_view and
 * then tv_des and constructs the binding only when both exist. A missing child ends in
 * NullPointerException with that child's resource name.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSortPageDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvDes;

  private ItemVideoSortPageDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.nsView = nsView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortPageDesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and its layout_ attributes get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortPageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only yields layout params for the root; attachment is the explicit
    // addView step.
    View root = inflater.inflate(R.layout.item_video_sort_page_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortPageDesBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ns_view;
      // ns_view is checked first, so if both children are absent the message names ns_view rather
      // than tv_des.
      NestedScrollView nsView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout fails this cast with ClassCastException.
      return new ItemVideoSortPageDesBinding((ConstraintLayout) rootView, nsView, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
