/*
 * Binds the five children of the dialog_recommend layout, whose root is a RelativeLayout, to final
 * fields. inflate builds the tree and passes its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind stops at the first required id it cannot find and throws a
 * NullPointerException naming it.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final TextView freeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances only come from bind after all five lookups have succeeded.
   */
  private DialogRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView fire, @NonNull TextView freeIcon, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.close = close;
    this.fire = fire;
    this.freeIcon = freeIcon;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below, because attaching is
    // never delegated to the inflater.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order close, fire, free_icon, image, name. If fire is absent, id still
    // equals R.id.fire when the block is left, so fire is the id reported even when later views
    // are missing too.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fire;
      ImageView fire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.free_icon;
      TextView freeIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // but has all its children fails here with ClassCastException.
      return new DialogRecommendBinding((RelativeLayout) rootView, close, fire, freeIcon, image,
          name);
    }
    // getResourceName yields a package:type/entry string, which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
