/*
 * Maps the item_video_sort layout to typed references for its two image views and one text view
 * under a RelativeLayout root. inflate creates the view tree and always finishes in bind. bind
 * finds each child by id and builds the binding only when all three are present; otherwise it
 * throws, naming the first id that is absent.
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

public final class ItemVideoSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imFilmClip;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final TextView tvItem;

  private ItemVideoSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imFilmClip,
      @NonNull ImageView imLock, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.imFilmClip = imFilmClip;
    this.imLock = imLock;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its own layout_ attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag means a given parent only supplies layout params; attaching happens
    // explicitly next, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // im_film_clip is checked before im_lock and tv_item, so it is the id reported whenever it
      // is among the missing views.
      id = R.id.im_film_clip;
      ImageView imFilmClip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imFilmClip == null) {
        break missingId;
      }

      id = R.id.im_lock;
      ImageView imLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imLock == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root has
      // another type.
      return new ItemVideoSortBinding((RelativeLayout) rootView, imFilmClip, imLock, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
