/*
 * Binds the popu_role_item layout to typed fields: the root ConstraintLayout, one LinearLayout and
 * two TextViews found by id. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up every child once and stores it in a final field, so later code reads fields and
 * never searches the view tree again.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopuRoleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDelRole;

  @NonNull
  public final TextView tvEditRole;

  private PopuRoleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llContent,
      @NonNull TextView tvDelRole, @NonNull TextView tvEditRole) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llContent = llContent;
    this.tvDelRole = tvDelRole;
    this.tvEditRole = tvEditRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and any add
   * is done here. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static PopuRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRoleItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_del_role;
      TextView tvDelRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelRole == null) {
        break missingId;
      }

      id = R.id.tv_edit_role;
      TextView tvEditRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditRole == null) {
        break missingId;
      }

      return new PopuRoleItemBinding((ConstraintLayout) rootView, clContainer, llContent,
          tvDelRole, tvEditRole);
    }
    // The numeric id is turned into its resource name so the message names the view, e.g. one
    // ending in id/tv_edit_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
