/*
 * Wraps one inflated vertical home-list item. inflate builds the view tree from the
 * item_home_list_vertical layout and hands it to bind. bind resolves eight child views by id and
 * stores them in final fields alongside the ConstraintLayout root. Callers then read the public
 * fields instead of repeating findViewById lookups.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListVerticalBinding implements ViewBinding {
  /**
   * Root of the item tree. getRoot exposes it, and every child field below is found by searching
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView episodes;

  @NonNull
  public final TextView freeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newPlaylet;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView vipIcon;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only arguments it has
   * already checked for null.
   */
  private ItemHomeListVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull TextView episodes, @NonNull TextView freeIcon,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ImageView newPlaylet,
      @NonNull TextView tvDesc, @NonNull TextView vipIcon) {
    this.rootView = rootView;
    this.category = category;
    this.episodes = episodes;
    this.freeIcon = freeIcon;
    this.image = image;
    this.name = name;
    this.newPlaylet = newPlaylet;
    this.tvDesc = tvDesc;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams, so the caller
   * supplies sizing when adding the view somewhere.
   */
  @NonNull
  public static ItemHomeListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create matching LayoutParams for the root. Attaching is
    // left false and done by hand below, so the inflater returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_home_list_vertical, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListVerticalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the throw. If both
    // episodes and image are missing, only episodes is reported because it is checked first.
    missingId: {
      id = R.id.category;
      // findChildViewById searches the root's descendants. Its generic result is cast to TextView
      // at this assignment, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.episodes;
      TextView episodes = ViewBindings.findChildViewById(rootView, id);
      if (episodes == null) {
        break missingId;
      }

      id = R.id.free_icon;
      TextView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_playlet;
      ImageView newPlaylet = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylet == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      TextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException instead of the missing-view
      // message.
      return new ItemHomeListVerticalBinding((ConstraintLayout) rootView, category, episodes,
          freeIcon, image, name, newPlaylet, tvDesc, vipIcon);
    }
    // getResourceName yields package:type/entry, e.g. "com.milafen.main:id/category" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a layout without any of these ids
    // fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
