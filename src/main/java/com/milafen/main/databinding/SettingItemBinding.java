/*
 * Binds the setting_item layout. bind resolves five children, two ImageViews and three TextViews,
 * beneath a RelativeLayout root and hands them to the private constructor. inflate creates the
 * tree and optionally attaches it to a parent before delegating to bind, so both entry points
 * enforce the same required ids.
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

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivToolsIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentRight;

  /**
   * Checked last. If it is the only missing view, the other four lookups all run first.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only path in, so each field has already passed its null check.
   */
  private SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivToolsIcon, @NonNull TextView tvContent,
      @NonNull TextView tvContentRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root's layout attributes
    // produce no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the item root, not the parent. Attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order iv_dot, iv_tools_icon, tv_content, tv_content_right, tv_title decides which
    // id the error names when several are missing.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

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

      // The cast runs only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException.
      return new SettingItemBinding((RelativeLayout) rootView, ivDot, ivToolsIcon, tvContent,
          tvContentRight, tvTitle);
    }
    // e.g. "Missing required view with ID: com.milafen.main:id/iv_dot" when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
