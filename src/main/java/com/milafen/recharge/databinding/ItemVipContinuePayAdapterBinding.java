/*
 * Binds one item whose LinearLayout root holds title, money, unit and tips texts to final fields.
 * inflate creates the tree from the item layout and passes the root to bind, which finds four
 * texts in order and returns a binding, or throws naming the first absent id. The root is
 * reachable both through getRoot and through the public rootView field.
 */
package com.milafen.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipContinuePayAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView money;

  /**
   * This is the same view getRoot returns, taken by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private ItemVipContinuePayAdapterBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView money, @NonNull LinearLayout rootView, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView unit) {
    this.rootView_ = rootView_;
    this.money = money;
    this.rootView = rootView;
    this.tips = tips;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVipContinuePayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipContinuePayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_vip_continue_pay_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipContinuePayAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // The cast comes after money resolves, so a root that is not a LinearLayout throws
      // ClassCastException before tips, title and unit are searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ItemVipContinuePayAdapterBinding((LinearLayout) rootView, money, rootView_, tips,
          title, unit);
    }
    // If title is absent, id still holds it when the break fires, unit is never tried, and the
    // message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
