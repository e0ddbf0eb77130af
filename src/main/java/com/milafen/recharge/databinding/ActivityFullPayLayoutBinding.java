/*
 * Holds typed references to the views of the full-screen payment layout, so callers need no
 * repeated findViewById. inflate creates the layout and hands it to bind. bind resolves each id
 * once under the root and builds the instance through the private constructor, the only place the
 * final fields are set. A missing id aborts binding with a NullPointerException naming that id, so
 * the layout file and this class must stay in step.
 */
package com.milafen.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.view.TitleBar;
import com.milafen.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 全屏支付样式
 */
public final class ActivityFullPayLayoutBinding implements ViewBinding {

    /**
     * Top-level view of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is non-null once an instance exists, because bind refuses to build
     * one when any lookup fails.
     */
    @NonNull
    public final TextView balanceCoupon;

    @NonNull
    public final TextView balanceCouponLabel;

    @NonNull
    public final ImageView balanceFresh;

    @NonNull
    public final TextView balanceGold;

    @NonNull
    public final TextView balanceGoldLabel;

    @NonNull
    public final ImageView balanceIcon;

    @NonNull
    public final View balanceLine;

    @NonNull
    public final RelativeLayout balanceView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final RecyclerView listGift;

    @NonNull
    public final RecyclerView listPay;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView tipsContent;

    @NonNull
    public final TextView tipsTitle;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so bind is the only way to build an instance; arguments follow field order.
     */
    private ActivityFullPayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceCoupon,
            @NonNull TextView balanceCouponLabel, @NonNull ImageView balanceFresh, @NonNull TextView balanceGold,
            @NonNull TextView balanceGoldLabel, @NonNull ImageView balanceIcon, @NonNull View balanceLine,
            @NonNull RelativeLayout balanceView, @NonNull FrameLayout contentView, @NonNull RecyclerView listGift,
            @NonNull RecyclerView listPay, @NonNull TextView okButton, @NonNull TextView tipsContent,
            @NonNull TextView tipsTitle, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.balanceCoupon = balanceCoupon;
        this.balanceCouponLabel = balanceCouponLabel;
        this.balanceFresh = balanceFresh;
        this.balanceGold = balanceGold;
        this.balanceGoldLabel = balanceGoldLabel;
        this.balanceIcon = balanceIcon;
        this.balanceLine = balanceLine;
        this.balanceView = balanceView;
        this.contentView = contentView;
        this.listGift = listGift;
        this.listPay = listPay;
        this.okButton = okButton;
        this.tipsContent = tipsContent;
        this.tipsTitle = tipsTitle;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same view object that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params by a
     * parent.
     */
    @NonNull
    public static ActivityFullPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given, so the parent only supplies
        // layout params and the addView below does the attaching. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_full_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullPayLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed.
        int id;
        // Each lookup stores its id first, then breaks out of this block on null; only a run where
        // every lookup succeeds reaches the return inside.
        missingId:
        {
            // Lookups run in a fixed order, so when several ids are missing the error names the
            // earliest, starting with balance_coupon.
            id = R.id.balance_coupon;
            TextView balanceCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceCoupon == null) {
                break missingId;
            }

            id = R.id.balance_coupon_label;
            TextView balanceCouponLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceCouponLabel == null) {
                break missingId;
            }

            id = R.id.balance_fresh;
            ImageView balanceFresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (balanceFresh == null) {
                break missingId;
            }

            id = R.id.balance_gold;
            TextView balanceGold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceGold == null) {
                break missingId;
            }

            id = R.id.balance_gold_label;
            TextView balanceGoldLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceGoldLabel == null) {
                break missingId;
            }

            id = R.id.balance_icon;
            ImageView balanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (balanceIcon == null) {
                break missingId;
            }

            id = R.id.balance_line;
            // Kept as a plain View, so no cast can fail for this lookup.
            View balanceLine = ViewBindings.findChildViewById(rootView, id);
            if (balanceLine == null) {
                break missingId;
            }

            id = R.id.balance_view;
            RelativeLayout balanceView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.content_view;
            FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.list_gift;
            RecyclerView listGift = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listGift == null) {
                break missingId;
            }

            id = R.id.list_pay;
            RecyclerView listPay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listPay == null) {
                break missingId;
            }

            id = R.id.ok_button;
            TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.tips_content;
            TextView tipsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsContent == null) {
                break missingId;
            }

            id = R.id.tips_title;
            TextView tipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout's top
            // element is another type.
            return new ActivityFullPayLayoutBinding((RelativeLayout) rootView, balanceCoupon, balanceCouponLabel,
                    balanceFresh, balanceGold, balanceGoldLabel, balanceIcon, balanceLine, balanceView, contentView,
                    listGift, listPay, okButton, tipsContent, tipsTitle, titleBar);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, so callers of bind or inflate get this exception instead of
        // a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
