/*
 * Binds the item_list_video_adapter layout. bind finds eleven child views under a RelativeLayout
 * root by id, in a fixed order, and the private constructor stores them together with the root. As
 * in ItemListChatAdapterBinding, rootView_ (returned by getRoot) and the public rootView field
 * hold the same root object. inflate creates the tree, optionally attaches it, and always finishes
 * through bind, so a layout missing any of the eleven ids fails there with NullPointerException.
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

public final class ItemListVideoAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed as plain View. bind requires it to exist but places no type constraint beyond View.
   */
  @NonNull
  public final View editShadow;

  @NonNull
  public final ImageView editStatusButton;

  @NonNull
  public final TextView freeIcon;

  @NonNull
  public final TextView listEpisode;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView listName;

  /**
   * Unlike the ImageView of the same name in ItemHomeListVerticalBinding, this one is a TextView,
   * and bind's assignment enforces that type.
   */
  @NonNull
  public final TextView newPlaylet;

  @NonNull
  public final TextView recommend;

  /**
   * Filled with the root itself rather than a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View topEditShadow;

  @NonNull
  public final TextView trailerIcon;

  @NonNull
  public final TextView vipIcon;

  /**
   * Private. bind is the only caller and passes every argument already checked for null.
   */
  private ItemListVideoAdapterBinding(@NonNull RelativeLayout rootView_, @NonNull View editShadow,
      @NonNull ImageView editStatusButton, @NonNull TextView freeIcon,
      @NonNull TextView listEpisode, @NonNull ImageView listImage, @NonNull TextView listName,
      @NonNull TextView newPlaylet, @NonNull TextView recommend, @NonNull RelativeLayout rootView,
      @NonNull View topEditShadow, @NonNull TextView trailerIcon, @NonNull TextView vipIcon) {
    this.rootView_ = rootView_;
    this.editShadow = editShadow;
    this.editStatusButton = editStatusButton;
    this.freeIcon = freeIcon;
    this.listEpisode = listEpisode;
    this.listImage = listImage;
    this.listName = listName;
    this.newPlaylet = newPlaylet;
    this.recommend = recommend;
    this.rootView = rootView;
    this.topEditShadow = topEditShadow;
    this.trailerIcon = trailerIcon;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemListVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching happens by hand below, so the returned view is
    // always the item root.
    View root = inflater.inflate(R.layout.item_list_video_adapter, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order from edit_shadow to vip_icon. With a layout lacking both recommend and
    // trailer_icon, the break happens at recommend, and that is the id reported.
    missingId: {
      id = R.id.edit_shadow;
      // The generic result is cast on assignment, so every later lookup typed TextView or
      // ImageView throws ClassCastException if its id names a view of another class.
      View editShadow = ViewBindings.findChildViewById(rootView, id);
      if (editShadow == null) {
        break missingId;
      }

      id = R.id.edit_status_button;
      ImageView editStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (editStatusButton == null) {
        break missingId;
      }

      id = R.id.free_icon;
      TextView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.list_episode;
      TextView listEpisode = ViewBindings.findChildViewById(rootView, id);
      if (listEpisode == null) {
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

      id = R.id.new_playlet;
      TextView newPlaylet = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylet == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // This cast sits between the recommend and top_edit_shadow lookups. A non-RelativeLayout
      // root throws ClassCastException before the last three ids are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top_edit_shadow;
      View topEditShadow = ViewBindings.findChildViewById(rootView, id);
      if (topEditShadow == null) {
        break missingId;
      }

      id = R.id.trailer_icon;
      TextView trailerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailerIcon == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      TextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // rootView and rootView_ are the same reference here, passed twice to fill both root fields.
      return new ItemListVideoAdapterBinding((RelativeLayout) rootView, editShadow,
          editStatusButton, freeIcon, listEpisode, listImage, listName, newPlaylet, recommend,
          rootView_, topEditShadow, trailerIcon, vipIcon);
    }
    // Message format e.g. "Missing required view with ID: com.milafen.main:id/vip_icon" when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
