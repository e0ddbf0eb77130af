/*
 * Binds one pay option item to final fields: a RelativeLayout root with coupon, gold and money
 * texts, a gold container, and a top-right group made of a container, a recommend icon and a text.
 * inflate creates the tree from the item layout and passes its root to bind. bind looks up seven
 * children in order and either returns a binding or throws naming the first absent id. The public
 * rootView field and getRoot yield the same root view.
 */
package com.milafen.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPayAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView gold;

  @NonNull
  public final RelativeLayout goldView;

  @NonNull
  public final TextView money;

  /**
   * This is set from the cast root, not from an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topRightRecommendIcon;

  @NonNull
  public final TextView topRightText;

  @NonNull
  public final LinearLayout topRightView;

  private ItemPayAdapterBinding(@NonNull RelativeLayout rootView_, @NonNull TextView coupon,
      @NonNull TextView gold, @NonNull RelativeLayout goldView, @NonNull TextView money,
      @NonNull RelativeLayout rootView, @NonNull ImageView topRightRecommendIcon,
      @NonNull TextView topRightText, @NonNull LinearLayout topRightView) {
    this.rootView_ = rootView_;
    this.coupon = coupon;
    this.gold = gold;
    this.goldView = goldView;
    this.money = money;
    this.rootView = rootView;
    this.topRightRecommendIcon = topRightRecommendIcon;
    this.topRightText = topRightText;
    this.topRightView = topRightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps bind working on the item root. The parent only shapes
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.gold_view;
      RelativeLayout goldView = ViewBindings.findChildViewById(rootView, id);
      if (goldView == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // The cast happens after money resolves, so a root that is not a RelativeLayout throws
      // ClassCastException before the top-right views are searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top_right_recommend_icon;
      ImageView topRightRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightRecommendIcon == null) {
        break missingId;
      }

      id = R.id.top_right_text;
      TextView topRightText = ViewBindings.findChildViewById(rootView, id);
      if (topRightText == null) {
        break missingId;
      }

      id = R.id.top_right_view;
      LinearLayout topRightView = ViewBindings.findChildViewById(rootView, id);
      if (topRightView == null) {
        break missingId;
      }

      // Both root arguments refer to the same view; one fills the private root and the other fills
      // the public rootView field.
      return new ItemPayAdapterBinding((RelativeLayout) rootView, coupon, gold, goldView, money,
          rootView_, topRightRecommendIcon, topRightText, topRightView);
    }
    // For example, if top_right_text is absent, id still holds it when the break fires,
    // top_right_view is never tried, and the message names top_right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
