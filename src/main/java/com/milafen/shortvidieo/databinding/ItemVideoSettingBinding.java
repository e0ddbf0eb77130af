/*
 * Inflates or wraps the item_video_setting layout and keeps references to four children found by
 * ID: edit_shadow, edit_status_button, list_image and list_name. It also keeps the root
 * RelativeLayout, stored twice: once in the private rootView_ that getRoot returns and once in the
 * public rootView field. Both always reference the same object. Both inflate overloads feed bind,
 * which returns a binding only when all four children are present.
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

public final class ItemVideoSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Held as a plain View, so a view of any type under edit_shadow is accepted without a cast
   * failure.
   */
  @NonNull
  public final View editShadow;

  @NonNull
  public final ImageView editStatusButton;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView listName;

  /**
   * Not found by ID: bind fills it from the cast root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemVideoSettingBinding(@NonNull RelativeLayout rootView_, @NonNull View editShadow,
      @NonNull ImageView editStatusButton, @NonNull ImageView listImage, @NonNull TextView listName,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.editShadow = editShadow;
    this.editStatusButton = editStatusButton;
    this.listImage = listImage;
    this.listName = listName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's root, not parent, reaches bind. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    missingId: {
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
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      // This local named rootView_ becomes the public rootView field, while the cast parameter
      // becomes the private rootView_. Both are the same RelativeLayout, so the swapped names do
      // not change behavior.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemVideoSettingBinding((RelativeLayout) rootView, editShadow, editStatusButton,
          listImage, listName, rootView_);
    }
    // id still holds the first of the four IDs whose lookup returned null, checked in the order
    // edit_shadow, edit_status_button, list_image, list_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
