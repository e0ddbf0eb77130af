/*
 * Binds the item_role_list layout, whose root is a ConstraintLayout from the AndroidX library, to
 * eight child fields. bind resolves each id in turn and builds the object only when all are
 * present. The inflate overloads exist to create the tree before delegating to bind. Every view
 * field except viewBase is cast to a specific widget class; viewBase stays a plain View, so any
 * widget type with that id is accepted.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoleListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonality;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View viewBase;

  /**
   * Private: bind is the sole caller, after null-checking each view, so the public fields can be
   * relied on to be non-null.
   */
  private ItemRoleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUserIcon,
      @NonNull ImageView ivMore, @NonNull TextView tvAuthor, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvPersonality, @NonNull TextView tvWork,
      @NonNull View viewBase) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.ivMore = ivMore;
    this.tvAuthor = tvAuthor;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPersonality = tvPersonality;
    this.tvWork = tvWork;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root to whatever
    // container it chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the return value is the layout root. When attachToParent is
    // true, the addView call below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so on a break the id still names the view that
      // was not found.
      id = R.id.img_user_icon;
      ImageView imgUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      // The ImageView cast throws ClassCastException if the layout gives iv_more a different
      // widget type, before the null check is reached.
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Lookups stop at the first gap. With tv_name and view_base both absent, the exception names
      // tv_name, because view_base is never tried.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personality;
      TextView tvPersonality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonality == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.view_base;
      // No cast is applied, so only absence of the id can fail here, never its widget type.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new ItemRoleListBinding((ConstraintLayout) rootView, imgUserIcon, ivMore, tvAuthor,
          tvDes, tvName, tvPersonality, tvWork, viewBase);
    }
    // The id's full resource name is appended to the message, so the failing view can be
    // identified from a stack trace alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
