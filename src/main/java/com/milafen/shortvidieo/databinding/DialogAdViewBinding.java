/*
 * Binds the dialog_ad_view layout: a close image, three text views and two plain views, all under
 * a ConstraintLayout root. bind looks up each child in turn and returns the instance only after
 * all six are found; the first absent one ends bind with an exception naming its ID. inflate
 * creates the tree first and then delegates to bind.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAdViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final ConstraintLayout root;
    public final TextView tvBalance;
    public final TextView tvOpenAdLock;
    public final TextView tvPrice;
    /**
     * Kept as a plain View; bind assigns it without a cast, so any view class with this ID is
     * accepted.
     */
    public final View vvOpenAdLock;
    public final View vvOpenPayLock;

    private DialogAdViewBinding(ConstraintLayout rootView, ImageView ivClose,
            ConstraintLayout root, TextView tvBalance, TextView tvOpenAdLock, TextView tvPrice,
            View vvOpenAdLock, View vvOpenPayLock) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.root = root;
        this.tvBalance = tvBalance;
        this.tvOpenAdLock = tvOpenAdLock;
        this.tvPrice = tvPrice;
        this.vvOpenAdLock = vvOpenAdLock;
        this.vvOpenPayLock = vvOpenPayLock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAdViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params at inflation and, if attachToParent is true, is the container
     * the view is added to, so it must be non-null then.
     */
    public static DialogAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAdViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Cast rather than searched because findChildViewById skips the root itself; root and
            // rootView are the same object.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_balance;
            TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_open_ad_lock;
            TextView tvOpenAdLock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOpenAdLock == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.vv_open_ad_lock;
            // No cast here, so absence is the only way this child can fail.
            View vvOpenAdLock = ViewBindings.findChildViewById(rootView, id);
            if (vvOpenAdLock == null) {
                break missingId;
            }

            id = R.id.vv_open_pay_lock;
            View vvOpenPayLock = ViewBindings.findChildViewById(rootView, id);
            if (vvOpenPayLock == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null, so no field of the instance is
            // null.
            return new DialogAdViewBinding((ConstraintLayout) rootView, ivClose, root, tvBalance,
                    tvOpenAdLock, tvPrice, vvOpenAdLock, vvOpenPayLock);
        }
        // id holds the ID of the lookup that failed. For example, it is R.id.tv_price if
        // tv_balance and tv_open_ad_lock were found but tv_price was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
