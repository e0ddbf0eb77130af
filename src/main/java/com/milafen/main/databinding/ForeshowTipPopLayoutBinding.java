/*
 * Binds the foreshow_tip_pop_layout tree, a ConstraintLayout holding an image and a text view, to
 * final fields. inflate builds the tree and passes its root to bind. bind checks both children and
 * throws a NullPointerException naming the first missing id.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.main.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ForeshowTipPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final TextView popWindowTxt;

  /**
   * Same object as rootView; bind fills it by casting the passed view, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ForeshowTipPopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imBg,
      @NonNull TextView popWindowTxt, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imBg = imBg;
    this.popWindowTxt = popWindowTxt;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeshowTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeshowTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since the root is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.foreshow_tip_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeshowTipPopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // im_bg is checked before pop_window_txt, so if both are missing only im_bg is reported.
    missingId: {
      id = R.id.im_bg;
      ImageView imBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.pop_window_txt;
      TextView popWindowTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popWindowTxt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root receive the same view.
      return new ForeshowTipPopLayoutBinding((ConstraintLayout) rootView, imBg, popWindowTxt, root);
    }
    // The name comes from the id left by the break, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
