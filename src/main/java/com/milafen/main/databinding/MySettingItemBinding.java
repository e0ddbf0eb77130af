/*
 * Binds the my_setting_item layout. bind finds six children, three ImageViews and three TextViews,
 * under a RelativeLayout root in a fixed order and stores them in final fields. Its fields match
 * SettingItemBinding's plus an extra icon ImageView, which is looked up first here. inflate
 * creates the tree from the layout and always returns through bind.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MySettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must exist in the layout; its absence alone makes bind throw.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivToolsIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each argument reaching it has already passed bind's null check.
   */
  private MySettingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivDot, @NonNull ImageView ivToolsIcon, @NonNull TextView tvContent,
      @NonNull TextView tvContentRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDot = ivDot;
    this.ivToolsIcon = ivToolsIcon;
    this.tvContent = tvContent;
    this.tvContentRight = tvContentRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens below, so the inflater returns the item
    // root.
    View root = inflater.inflate(R.layout.my_setting_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which after a break is the one that returned null.
    int id;
    // Views are checked from icon to tv_title, and the first null skips the remaining lookups.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // The result is cast to ImageView on assignment, so a view with this id but another class
      // throws ClassCastException.
      id = R.id.iv_tools_icon;
      ImageView ivToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-RelativeLayout root passes all six lookups before
      // failing with ClassCastException.
      return new MySettingItemBinding((RelativeLayout) rootView, icon, ivDot, ivToolsIcon, tvContent,
          tvContentRight, tvTitle);
    }
    // e.g. "Missing required view with ID: com.milafen.main:id/tv_content_right" if that is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
