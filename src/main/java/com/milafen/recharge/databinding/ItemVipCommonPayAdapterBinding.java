/*
 * Binds one pay option item whose RelativeLayout root holds coupon, days and money texts plus a
 * top-right group of a container, an icon and a text. inflate builds the tree from the item layout
 * and passes the root to bind. bind searches six children in a fixed order and returns a binding,
 * or throws naming the first id it cannot find. getRoot and the public rootView field give the
 * same view.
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

public final class ItemVipCommonPayAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView money;

  /**
   * This is filled from the cast root rather than from an id lookup, so it is the object getRoot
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

  private ItemVipCommonPayAdapterBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView coupon, @NonNull TextView days, @NonNull TextView money,
      @NonNull RelativeLayout rootView, @NonNull ImageView topRightRecommendIcon,
      @NonNull TextView topRightText, @NonNull LinearLayout topRightView) {
    this.rootView_ = rootView_;
    this.coupon = coupon;
    this.days = days;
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
  public static ItemVipCommonPayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommonPayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding by hand keeps bind on the item root, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_common_pay_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCommonPayAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // The cast runs after money resolves, so a root of another type throws ClassCastException
      // before the top-right views are searched.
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

      // Both root arguments are the same view; one fills the private root and the other fills the
      // public rootView field.
      return new ItemVipCommonPayAdapterBinding((RelativeLayout) rootView, coupon, days, money,
          rootView_, topRightRecommendIcon, topRightText, topRightView);
    }
    // If days is absent, for example, id still holds it at the break, money and later ids are
    // never tried, and the message names days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
