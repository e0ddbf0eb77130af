/*
 * Holds typed references to the views of the fragment_mine layout: a user header with icon, name,
 * id and a copy icon, several membership and payment panels, wallet and other figure text views,
 * an invite row with text and button, and a settings section with its list. Callers obtain it
 * through the static bind or inflate methods, which pass the layout id to ViewDataBinding to build
 * the concrete binding. Each of the 35 fields is set once in the constructor and never reassigned.
 * Views are therefore reached through these fields rather than through lookups by id.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.main.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * A FrameLayout despite the cl prefix it shares with the ConstraintLayout fields, so code must
   * not cast it to ConstraintLayout.
   */
  @NonNull
  public final FrameLayout clUserInfoFree;

  @NonNull
  public final ConstraintLayout clUserInfoFreeCommonVip;

  /**
   * A LinearLayout, not a ConstraintLayout, despite the cl prefix.
   */
  @NonNull
  public final LinearLayout clUserInfoFreeContinueVip;

  @NonNull
  public final ImageView imgCopyId;

  @NonNull
  public final ImageView imgMyWallet;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final RelativeLayout inviteFriends;

  @NonNull
  public final TextView inviteFriendsButton;

  @NonNull
  public final TextView inviteFriendsText;

  @NonNull
  public final ImageView ivBgCharge;

  @NonNull
  public final TextView money;

  /**
   * The layout's root, filled from slot 0 of the concrete binding's view array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldDes;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvMyWalletPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyButton;

  @NonNull
  public final TextView tvPayMoneyLabel;

  @NonNull
  public final TextView tvPayMoneyLeft;

  @NonNull
  public final TextView tvShuQuan;

  @NonNull
  public final TextView tvShuQuanDes;

  @NonNull
  public final TextView tvShuQuanTime;

  @NonNull
  public final TextView tvToSubscribe;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * A RelativeLayout, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final RelativeLayout tvUserNameP;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View viewUserInfoLine;

  /**
   * The 35 views arrive in field-name order and each is stored in the field of the same name, so a
   * subclass must pass them in exactly this order. A swapped pair of same-typed TextViews would
   * still compile but would point each field at the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSetting, ConstraintLayout clUserInfo, FrameLayout clUserInfoFree,
      ConstraintLayout clUserInfoFreeCommonVip, LinearLayout clUserInfoFreeContinueVip,
      ImageView imgCopyId, ImageView imgMyWallet, ImageView imgUserIcon, ImageView imgWallet,
      RelativeLayout inviteFriends, TextView inviteFriendsButton, TextView inviteFriendsText,
      ImageView ivBgCharge, TextView money, ConstraintLayout rootView, RecyclerView rvSetting,
      TextView tips, TextView title, TextView tvGold, TextView tvGoldDes, TextView tvMyWallet,
      TextView tvMyWalletPay, TextView tvPayMoney, TextView tvPayMoneyButton,
      TextView tvPayMoneyLabel, TextView tvPayMoneyLeft, TextView tvShuQuan, TextView tvShuQuanDes,
      TextView tvShuQuanTime, TextView tvToSubscribe, TextView tvUserId, TextView tvUserName,
      RelativeLayout tvUserNameP, TextView unit, View viewUserInfoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetting = clSetting;
    this.clUserInfo = clUserInfo;
    this.clUserInfoFree = clUserInfoFree;
    this.clUserInfoFreeCommonVip = clUserInfoFreeCommonVip;
    this.clUserInfoFreeContinueVip = clUserInfoFreeContinueVip;
    this.imgCopyId = imgCopyId;
    this.imgMyWallet = imgMyWallet;
    this.imgUserIcon = imgUserIcon;
    this.imgWallet = imgWallet;
    this.inviteFriends = inviteFriends;
    this.inviteFriendsButton = inviteFriendsButton;
    this.inviteFriendsText = inviteFriendsText;
    this.ivBgCharge = ivBgCharge;
    this.money = money;
    this.rootView = rootView;
    this.rvSetting = rvSetting;
    this.tips = tips;
    this.title = title;
    this.tvGold = tvGold;
    this.tvGoldDes = tvGoldDes;
    this.tvMyWallet = tvMyWallet;
    this.tvMyWalletPay = tvMyWalletPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyButton = tvPayMoneyButton;
    this.tvPayMoneyLabel = tvPayMoneyLabel;
    this.tvPayMoneyLeft = tvPayMoneyLeft;
    this.tvShuQuan = tvShuQuan;
    this.tvShuQuanDes = tvShuQuanDes;
    this.tvShuQuanTime = tvShuQuanTime;
    this.tvToSubscribe = tvToSubscribe;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserNameP = tvUserNameP;
    this.unit = unit;
    this.viewUserInfoLine = viewUserInfoLine;
  }

  /**
   * Binds a view that is already inflated, using the default component, which stays null unless
   * the app registered one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root, if given, only supplies
   * layout parameters for the new root view.
   */
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
