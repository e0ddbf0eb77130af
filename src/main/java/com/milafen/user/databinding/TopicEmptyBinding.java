/*
 * Binds the topic_empty layout to typed fields: a LinearLayout root, an ImageView, a nested
 * LinearLayout and two TextViews. Both inflate paths end in bind, which resolves the children by
 * id in a fixed order and stores them in final fields. The first child that cannot be found stops
 * the binding with a NullPointerException naming that id, and no partial binding is returned.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBookCircle;

  /**
   * Points at the root view itself, so llEmpty and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvBookCircle;

  @NonNull
  public final TextView tvNoData;

  private TopicEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llBookCircle, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvBookCircle, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBookCircle = llBookCircle;
    this.llEmpty = llEmpty;
    this.tvBookCircle = tvBookCircle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the explicit addView below does the
   * attaching. attachToParent true with a null parent therefore throws a NullPointerException.
   */
  @NonNull
  public static TopicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_book_circle;
      LinearLayout llBookCircle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBookCircle == null) {
        break missingId;
      }

      // Takes the root directly, because the root carries the ll_empty id.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_book_circle;
      TextView tvBookCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookCircle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new TopicEmptyBinding((LinearLayout) rootView, iv, llBookCircle, llEmpty,
          tvBookCircle, tvNoData);
    }
    // The resource name, such as one ending in id/tv_no_data, replaces the raw integer in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
