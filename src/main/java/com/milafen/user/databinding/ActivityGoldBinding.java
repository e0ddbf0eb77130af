/*
 * View binding for the gold screen layout: a RelativeLayout root whose twelve children are bound
 * to fields, namely text views, RelativeLayout rows, a ConstraintLayout, a TitleBar and one plain
 * View. inflate inflates the layout detached, attaches it on request and hands it to bind, which
 * checks each id in order and throws a NullPointerException naming the first absent view.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.common.view.TitleBar;
import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from rootView: this is a child RelativeLayout found under the id bottom.
   */
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final RelativeLayout gotoConsumeHistory;

  @NonNull
  public final RelativeLayout gotoGiftCoins;

  /**
   * Typed TextView, unlike the other goto fields, which are RelativeLayouts.
   */
  @NonNull
  public final TextView gotoPay;

  @NonNull
  public final RelativeLayout gotoPayHistory;

  @NonNull
  public final TextView shuQuanDes;

  @NonNull
  public final TextView shuQuanText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The only ConstraintLayout here; a different layout class under top fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvGoldDes;

  /**
   * Declared as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View viewUserInfoLine;

  /**
   * Only bind calls this, after all twelve lookups have returned views.
   */
  private ActivityGoldBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull TextView goldText, @NonNull RelativeLayout gotoConsumeHistory,
      @NonNull RelativeLayout gotoGiftCoins, @NonNull TextView gotoPay,
      @NonNull RelativeLayout gotoPayHistory, @NonNull TextView shuQuanDes,
      @NonNull TextView shuQuanText, @NonNull TitleBar titleBar, @NonNull ConstraintLayout top,
      @NonNull TextView tvGoldDes, @NonNull View viewUserInfoLine) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.goldText = goldText;
    this.gotoConsumeHistory = gotoConsumeHistory;
    this.gotoGiftCoins = gotoGiftCoins;
    this.gotoPay = gotoPay;
    this.gotoPayHistory = gotoPayHistory;
    this.shuQuanDes = shuQuanDes;
    this.shuQuanText = shuQuanText;
    this.titleBar = titleBar;
    this.top = top;
    this.tvGoldDes = tvGoldDes;
    this.viewUserInfoLine = viewUserInfoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so layout params from parent still apply,
    // but the add below is the only attachment.
    View root = inflater.inflate(R.layout.activity_gold, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A labeled block: any break skips the return and falls through to the throw with id still
    // set.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.gold_text;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.goto_consume_history;
      RelativeLayout gotoConsumeHistory = ViewBindings.findChildViewById(rootView, id);
      if (gotoConsumeHistory == null) {
        break missingId;
      }

      id = R.id.goto_gift_coins;
      RelativeLayout gotoGiftCoins = ViewBindings.findChildViewById(rootView, id);
      if (gotoGiftCoins == null) {
        break missingId;
      }

      id = R.id.goto_pay;
      TextView gotoPay = ViewBindings.findChildViewById(rootView, id);
      if (gotoPay == null) {
        break missingId;
      }

      id = R.id.goto_pay_history;
      RelativeLayout gotoPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (gotoPayHistory == null) {
        break missingId;
      }

      id = R.id.shu_quan_des;
      TextView shuQuanDes = ViewBindings.findChildViewById(rootView, id);
      if (shuQuanDes == null) {
        break missingId;
      }

      id = R.id.shu_quan_text;
      TextView shuQuanText = ViewBindings.findChildViewById(rootView, id);
      if (shuQuanText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_gold_des;
      TextView tvGoldDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDes == null) {
        break missingId;
      }

      id = R.id.view_user_info_line;
      // Typed as View, so this lookup can fail only by absence, never by cast.
      View viewUserInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfoLine == null) {
        break missingId;
      }

      // The root cast needs activity_gold's top element to be a RelativeLayout.
      return new ActivityGoldBinding((RelativeLayout) rootView, bottom, goldText,
          gotoConsumeHistory, gotoGiftCoins, gotoPay, gotoPayHistory, shuQuanDes, shuQuanText,
          titleBar, top, tvGoldDes, viewUserInfoLine);
    }
    // For example, if goto_pay alone is absent, the first four lookups pass and the message names
    // goto_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
