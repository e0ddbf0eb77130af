/*
 * Binds the item_pay_history layout, whose root is a LinearLayout, to one Button and four
 * TextViews. inflate creates the view tree and passes its root to bind. bind resolves each of the
 * five ids in order and returns a fully populated object or throws for the first missing one.
 * Callers then use the fields directly and getRoot for the row view itself.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPayHistoryBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRefresh;

  @NonNull
  public final TextView payOrderNumber;

  @NonNull
  public final TextView payPhoneNumber;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payTime;

  /**
   * Only bind constructs this class, so every field has already been found non-null by the time it
   * is assigned.
   */
  private ItemPayHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btRefresh,
      @NonNull TextView payOrderNumber, @NonNull TextView payPhoneNumber,
      @NonNull TextView payStatus, @NonNull TextView payTime) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.payOrderNumber = payOrderNumber;
    this.payPhoneNumber = payPhoneNumber;
    this.payStatus = payStatus;
    this.payTime = payTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is built without container layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, as bind requires. parent may be null
    // here, but not when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bt_refresh;
      // The cast requires the view with this id to be a Button; a plain TextView or other widget
      // throws ClassCastException here.
      Button btRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // Checks continue only while each one succeeds, so with both bt_refresh and pay_time
      // missing, only bt_refresh is reported.
      id = R.id.pay_order_number;
      TextView payOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payOrderNumber == null) {
        break missingId;
      }

      id = R.id.pay_phone_number;
      TextView payPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      // Runs only after all five views were found; the root passed in must be a LinearLayout for
      // this cast to work.
      return new ItemPayHistoryBinding((LinearLayout) rootView, btRefresh, payOrderNumber,
          payPhoneNumber, payStatus, payTime);
    }
    // The qualified resource name of the failing id is placed in the message, so the log names the
    // absent view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
