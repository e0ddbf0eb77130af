/*
 * View binding for dialog_promote_recharge_layout that keeps the root RelativeLayout and nine
 * child views. inflate creates the tree and forwards it to bind. bind finds each child by id, in
 * the order of the fields, and returns a binding only when all nine exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.milafen.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPromoteRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView vipContinueTitle;

  /**
   * Reached only from bind, after all nine lookups succeed, so no field is ever null.
   */
  private DialogPromoteRechargeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout content,
      @NonNull ImageView contentBg, @NonNull TextView money, @NonNull TextView payButton,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3,
      @NonNull TextView vipContinueTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.contentBg = contentBg;
    this.money = money;
    this.payButton = payButton;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.vipContinueTitle = vipContinueTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoteRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then uses addView when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_promote_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is updated, so breaking out leaves it on the missing view. If tips_1
    // and vip_continue_title are both absent, tips_1 is reported because it is checked first.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_bg;
      ImageView contentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.vip_continue_title;
      TextView vipContinueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipContinueTitle == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new DialogPromoteRechargeLayoutBinding((RelativeLayout) rootView, closeButton, content,
          contentBg, money, payButton, tips1, tips2, tips3, vipContinueTitle);
    }
    // Only a break reaches here. The id is resolved to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
