/*
 * Binds the role_empty_view layout to typed fields: a FrameLayout root, an ImageView and two
 * TextViews. The inflate methods pass the inflated root to bind. bind looks up each child by id
 * and builds the binding only if all are present; otherwise it throws with the missing view's
 * resource name.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoleEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final TextView openCreateRole;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FrameLayout vEmpty;

  private RoleEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView h1,
      @NonNull TextView openCreateRole, @NonNull TextView tvEmpty, @NonNull FrameLayout vEmpty) {
    this.rootView = rootView;
    this.h1 = h1;
    this.openCreateRole = openCreateRole;
    this.tvEmpty = tvEmpty;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent while the inflater never attaches, so attaching is done here by
   * addView. attachToParent true with a null parent fails with a NullPointerException.
   */
  @NonNull
  public static RoleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.role_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.h1;
      ImageView h1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.open_create_role;
      TextView openCreateRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openCreateRole == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so vEmpty and getRoot() return the same view.
      FrameLayout vEmpty = (FrameLayout) rootView;

      return new RoleEmptyViewBinding((FrameLayout) rootView, h1, openCreateRole, tvEmpty, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
