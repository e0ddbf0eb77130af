/*
 * View binding for a dialog layout whose root is a RelativeLayout holding three TextViews. inflate
 * builds the layout, and bind looks up each child by id, failing with a NullPointerException that
 * names the first absent one.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActUserIconDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView takeAlbum;

  @NonNull
  public final TextView takePhoto;

  private ActUserIconDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView takeAlbum, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.takeAlbum = takeAlbum;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards, so bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.act_user_icon_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserIconDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The result is cast to the field type on assignment, so a view of another class under this
      // id throws ClassCastException.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.take_album;
      TextView takeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (takeAlbum == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ActUserIconDialogBinding((RelativeLayout) rootView, cancelBtn, takeAlbum,
          takePhoto);
    }
    // id still holds the id that failed, for example R.id.take_album if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
