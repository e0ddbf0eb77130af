/*
 * Holds typed references to the views of the half-screen payment layout, among them the close
 * icon, the price and balance texts and the height-limited container. inflate creates the layout
 * and passes it to bind. bind looks up each id under the root in a fixed order and builds the
 * instance through the private constructor. Any missing id stops binding with a
 * NullPointerException naming it, so the layout and this class must change together.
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

import com.milafen.common.view.MaxHeightRelativeLayout;
import com.milafen.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 半屏支付样式
 */
public final class ActivityHalfPayLayoutBinding implements ViewBinding {

    /**
     * Top-level view returned by getRoot; bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is non-null once built, since bind only constructs after every lookup
     * succeeds.
     */
    @NonNull
    public final TextView balance;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final RecyclerView listPay;

    @NonNull
    public final MaxHeightRelativeLayout maxHeightView;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView price;

    @NonNull
    public final RelativeLayout topView;

    /**
     * Private, so bind is the single way to create an instance.
     */
    private ActivityHalfPayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
            @NonNull ImageView close, @NonNull FrameLayout contentView, @NonNull RecyclerView listPay,
            @NonNull MaxHeightRelativeLayout maxHeightView, @NonNull TextView okButton, @NonNull TextView price,
            @NonNull RelativeLayout topView) {
        this.rootView = rootView;
        this.balance = balance;
        this.close = close;
        this.contentView = contentView;
        this.listPay = listPay;
        this.maxHeightView = maxHeightView;
        this.okButton = okButton;
        this.price = price;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ActivityHalfPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHalfPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so a given parent only supplies layout params; addView then
        // attaches it, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_half_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHalfPayLayoutBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the failing id survives the break for the error
        // message.
        int id;
        // Any null lookup breaks out here, skipping the return and falling through to the
        // exception.
        missingId:
        {
            // The order fixes which id is reported when several are missing; balance comes first.
            id = R.id.balance;
            TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_view;
            FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.list_pay;
            RecyclerView listPay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listPay == null) {
                break missingId;
            }

            id = R.id.max_height_view;
            // Throws ClassCastException if the layout declares a different view class under
            // max_height_view.
            MaxHeightRelativeLayout maxHeightView = (MaxHeightRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (maxHeightView == null) {
                break missingId;
            }

            id = R.id.ok_button;
            TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.top_view;
            RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ActivityHalfPayLayoutBinding((RelativeLayout) rootView, balance, close, contentView, listPay,
                    maxHeightView, okButton, price, topView);
        }
        // Builds the readable package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
