/*
 * Binds the eight children of the dialog_subscribe_manage layout, all typed as TextView, under a
 * RelativeLayout root. inflate creates the tree and delegates to bind, which can also wrap a root
 * inflated elsewhere. bind looks up the ids in a fixed order and throws a NullPointerException
 * naming the first one absent. Every field of a returned binding is final and refers to a view
 * inside the root passed to bind.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.main.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSubscribeManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnUnsubscribe;

  @NonNull
  public final TextView gear;

  @NonNull
  public final TextView nextPayMoney;

  @NonNull
  public final TextView nextPayTime;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding with a null view cannot be built outside bind.
   */
  private DialogSubscribeManageBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView btnClose, @NonNull TextView btnUnsubscribe, @NonNull TextView gear,
      @NonNull TextView nextPayMoney, @NonNull TextView nextPayTime, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnClose = btnClose;
    this.btnUnsubscribe = btnUnsubscribe;
    this.gear = gear;
    this.nextPayMoney = nextPayMoney;
    this.nextPayTime = nextPayTime;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root for that parent while leaving the
    // attach step to addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_subscribe_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.app_name;
      // Only TextView is required here, so any subclass of TextView with this id passes the cast.
      // A view of an unrelated type throws ClassCastException.
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_unsubscribe;
      TextView btnUnsubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.gear;
      TextView gear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gear == null) {
        break missingId;
      }

      id = R.id.next_pay_money;
      TextView nextPayMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextPayMoney == null) {
        break missingId;
      }

      id = R.id.next_pay_time;
      TextView nextPayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextPayTime == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is reported only once all eight
      // children have been found.
      return new DialogSubscribeManageBinding((RelativeLayout) rootView, appName, btnClose,
          btnUnsubscribe, gear, nextPayMoney, nextPayTime, tips, title);
    }
    // Only reached after a break; the numeric id becomes a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
