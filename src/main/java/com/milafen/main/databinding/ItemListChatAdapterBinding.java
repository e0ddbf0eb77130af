/*
 * Binds the item_list_chat_adapter layout. bind locates six children of a RelativeLayout root by
 * id and keeps them, plus the root itself, in final fields. The root is stored twice: in private
 * rootView_, which getRoot returns, and in public rootView. Both point to the same object. A
 * missing child makes bind throw NullPointerException naming its id.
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

public final class ItemListChatAdapterBinding implements ViewBinding {
  /**
   * Same object as the public rootView field. getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView bottomImage;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View editShadow;

  @NonNull
  public final ImageView editStatusButton;

  @NonNull
  public final RelativeLayout listImage;

  @NonNull
  public final TextView listName;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  private ItemListChatAdapterBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView bottomImage, @NonNull View editShadow,
      @NonNull ImageView editStatusButton, @NonNull RelativeLayout listImage,
      @NonNull TextView listName, @NonNull RelativeLayout rootView, @NonNull ImageView topImage) {
    this.rootView_ = rootView_;
    this.bottomImage = bottomImage;
    this.editShadow = editShadow;
    this.editStatusButton = editStatusButton;
    this.listImage = listImage;
    this.listName = listName;
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemListChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is done by hand below, so the inflater returns
    // the item root.
    View root = inflater.inflate(R.layout.item_list_chat_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChatAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Order runs bottom_image, edit_shadow, edit_status_button, list_image, list_name, then
    // top_image. The first null decides which id the error names.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.edit_shadow;
      View editShadow = ViewBindings.findChildViewById(rootView, id);
      if (editShadow == null) {
        break missingId;
      }

      id = R.id.edit_status_button;
      ImageView editStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (editStatusButton == null) {
        break missingId;
      }

      id = R.id.list_image;
      RelativeLayout listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      // This cast runs before top_image is looked up. A root that is not a RelativeLayout throws
      // ClassCastException even when top_image is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, filling both the private and the
      // public root fields.
      return new ItemListChatAdapterBinding((RelativeLayout) rootView, bottomImage, editShadow,
          editStatusButton, listImage, listName, rootView_, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // e.g. "Missing required view with ID: com.milafen.main:id/bottom_image" when the first lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
