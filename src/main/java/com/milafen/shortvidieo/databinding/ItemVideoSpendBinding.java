/*
 * Binds the item_video_spend layout: a RelativeLayout root holding an ImageView iv_check and a
 * TextView tv_item. inflate builds the view tree and delegates to bind. bind resolves both
 * children by id and builds the binding only when both are found, otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoSpendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItem;

  private ItemVideoSpendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to addView below, which throws NullPointerException when
    // attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.item_video_spend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpendBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // iv_check is checked first, so it is reported when both children are missing.
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // A wrong root type, or a child of the wrong class, fails its cast with ClassCastException
      // rather than the missing-view path.
      return new ItemVideoSpendBinding((RelativeLayout) rootView, ivCheck, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
