/*
 * View binding for dialog_holiday_layout that holds the root RelativeLayout and thirteen child
 * views. Either inflate form builds the tree and hands it to bind. bind resolves all thirteen ids
 * in a fixed order and builds the binding only if every one is found. A single absent view makes
 * bind throw a NullPointerException naming that view's resource id, so a partial binding is never
 * returned.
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

public final class DialogHolidayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout common;

  @NonNull
  public final TextView commonCoins;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout moneyView;

  @NonNull
  public final TextView orgmoney;

  @NonNull
  public final ImageView payButton;

  @NonNull
  public final RelativeLayout payView;

  @NonNull
  public final RelativeLayout vipContinue;

  @NonNull
  public final TextView vipContinueContent;

  @NonNull
  public final TextView vipContinueTitle;

  private DialogHolidayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout common, @NonNull TextView commonCoins,
      @NonNull RelativeLayout content, @NonNull ImageView contentBg, @NonNull TextView money,
      @NonNull RelativeLayout moneyView, @NonNull TextView orgmoney, @NonNull ImageView payButton,
      @NonNull RelativeLayout payView, @NonNull RelativeLayout vipContinue,
      @NonNull TextView vipContinueContent, @NonNull TextView vipContinueTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.common = common;
    this.commonCoins = commonCoins;
    this.content = content;
    this.contentBg = contentBg;
    this.money = money;
    this.moneyView = moneyView;
    this.orgmoney = orgmoney;
    this.payButton = payButton;
    this.payView = payView;
    this.vipContinue = vipContinue;
    this.vipContinueContent = vipContinueContent;
    this.vipContinueTitle = vipContinueTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach false. Attaching happens
    // via addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_holiday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHolidayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so when a lookup returns null and breaks out, id
    // still holds the failing view's id. Because the order is fixed, if close_button and money are
    // both missing, the error names close_button.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.common;
      RelativeLayout common = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }

      id = R.id.common_coins;
      TextView commonCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonCoins == null) {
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

      id = R.id.money_view;
      RelativeLayout moneyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.orgmoney;
      TextView orgmoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgmoney == null) {
        break missingId;
      }

      // Here pay_button is looked up as an ImageView, so the layout must declare it as one, or the
      // cast throws.
      id = R.id.pay_button;
      ImageView payButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_view;
      RelativeLayout payView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.vip_continue;
      RelativeLayout vipContinue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipContinue == null) {
        break missingId;
      }

      id = R.id.vip_continue_content;
      TextView vipContinueContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipContinueContent == null) {
        break missingId;
      }

      id = R.id.vip_continue_title;
      TextView vipContinueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipContinueTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new DialogHolidayLayoutBinding((RelativeLayout) rootView, closeButton, common,
          commonCoins, content, contentBg, money, moneyView, orgmoney, payButton, payView,
          vipContinue, vipContinueContent, vipContinueTitle);
    }
    // Runs only after a break. The numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
