/*
 * Binds one gift list item to final fields: a RelativeLayout root with coupon and gold label
 * images and texts, a percent text, a go container with its text, an inner item container and a
 * total text. inflate builds the tree from the item layout and hands the root to bind, which looks
 * up eight children in a fixed order and throws naming the first one absent. The root is exposed
 * twice, through getRoot and through the public rootView field.
 */
package com.milafen.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView couponLabelView;

  @NonNull
  public final TextView couponView;

  @NonNull
  public final RelativeLayout giftGo;

  @NonNull
  public final TextView giftGoText;

  @NonNull
  public final TextView giftPercent;

  @NonNull
  public final ImageView goldLabelView;

  @NonNull
  public final TextView goldView;

  @NonNull
  public final RelativeLayout itemView;

  /**
   * This holds the same view object as the private root, since bind passes the cast root for both;
   * it is not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView totalView;

  private ItemGiftAdapterBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView couponLabelView, @NonNull TextView couponView,
      @NonNull RelativeLayout giftGo, @NonNull TextView giftGoText,
      @NonNull TextView giftPercent, @NonNull ImageView goldLabelView,
      @NonNull TextView goldView, @NonNull RelativeLayout itemView,
      @NonNull RelativeLayout rootView, @NonNull TextView totalView) {
    this.rootView_ = rootView_;
    this.couponLabelView = couponLabelView;
    this.couponView = couponView;
    this.giftGo = giftGo;
    this.giftGoText = giftGoText;
    this.giftPercent = giftPercent;
    this.goldLabelView = goldLabelView;
    this.goldView = goldView;
    this.itemView = itemView;
    this.rootView = rootView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGiftAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // while bind still receives the item root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.coupon_label_view;
      ImageView couponLabelView = ViewBindings.findChildViewById(rootView, id);
      if (couponLabelView == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      TextView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.gift_go;
      RelativeLayout giftGo = ViewBindings.findChildViewById(rootView, id);
      if (giftGo == null) {
        break missingId;
      }

      id = R.id.gift_go_text;
      TextView giftGoText = ViewBindings.findChildViewById(rootView, id);
      if (giftGoText == null) {
        break missingId;
      }

      id = R.id.gift_percent;
      TextView giftPercent = ViewBindings.findChildViewById(rootView, id);
      if (giftPercent == null) {
        break missingId;
      }

      id = R.id.gold_label_view;
      ImageView goldLabelView = ViewBindings.findChildViewById(rootView, id);
      if (goldLabelView == null) {
        break missingId;
      }

      id = R.id.gold_view;
      TextView goldView = ViewBindings.findChildViewById(rootView, id);
      if (goldView == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast before total_view is searched, so a root that is not a RelativeLayout
      // throws ClassCastException here even if total_view would be missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.total_view;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The first argument fills the private root and rootView_ fills the public rootView field;
      // both are the same object, so the two fields always agree.
      return new ItemGiftAdapterBinding((RelativeLayout) rootView, couponLabelView, couponView,
          giftGo, giftGoText, giftPercent, goldLabelView, goldView, itemView, rootView_, totalView);
    }
    // id holds whichever id was being searched when the break fired. For example, if gift_go is
    // absent, gift_go_text and later ids are never tried, and the message names gift_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
