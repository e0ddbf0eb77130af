/*
 * View binding for dialog_discount_layout that holds the root RelativeLayout and eleven child
 * views as final fields. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and constructs the binding only when all eleven are present; otherwise it throws,
 * naming the first id that was not found. Callers then reach the dialog's views through the public
 * fields and getRoot.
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

public final class DialogDiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RelativeLayout countView;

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

  /**
   * Private, so bind is the only way in, and every field it receives has already been
   * null-checked.
   */
  private DialogDiscountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout content,
      @NonNull ImageView contentBg, @NonNull TextView count, @NonNull TextView countLabel,
      @NonNull RelativeLayout countView, @NonNull TextView money, @NonNull TextView payButton,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.contentBg = contentBg;
    this.count = count;
    this.countLabel = countLabel;
    this.countView = countView;
    this.money = money;
    this.payButton = payButton;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; a given parent only supplies layout params, and addView
    // below does the attaching. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_discount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the view that was not
    // found, and the code after the block reports it. Lookups run in field order, so if both count
    // and tips_2 are absent, the message names count.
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

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.count_view;
      RelativeLayout countView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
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

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDiscountLayoutBinding((RelativeLayout) rootView, closeButton, content,
          contentBg, count, countLabel, countView, money, payButton, tips1, tips2, tips3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
