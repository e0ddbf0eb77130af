/*
 * Holds direct references to the views of the dialog_banner_episode layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or by calling bind on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set to a view in that one tree.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.milafen.main.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogBannerEpisodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind casts the
   * one view passed in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * Set from the view handed to bind itself rather than from a child lookup, so it never triggers
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandableTextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null and cast to its declared type.
   */
  private DialogBannerEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull LinearLayout llRemind, @NonNull LinearLayout llWatch,
      @NonNull NestedScrollView nsView, @NonNull ConstraintLayout root,
      @NonNull ExpandableTextView tvDes, @NonNull TextView tvName, @NonNull TextView tvRemind,
      @NonNull TextView tvState, @NonNull TextView tvType, @NonNull TextView tvWatch,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llRemind = llRemind;
    this.llWatch = llWatch;
    this.nsView = nsView;
    this.root = root;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the addView below. Calling with attachToParent true and a null parent
    // therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_banner_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogBannerEpisodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below rootView, not rootView itself. If the layout gives this
      // id to a view of another type, the cast throws ClassCastException instead of the
      // missing-view error.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      LinearLayout llWatch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // remaining children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      ExpandableTextView tvDes = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // The two divider views are bound as plain View, so no cast can fail for them.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new DialogBannerEpisodeBinding((ConstraintLayout) rootView, ivClose, ivImage, llRemind,
          llWatch, nsView, root, tvDes, tvName, tvRemind, tvState, tvType, tvWatch, viewLine1,
          viewLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string; for example, a missing tv_name is reported with a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
