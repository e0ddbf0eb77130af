/*
 * Binds the dialog_ad_intercept_view layout, a ConstraintLayout root holding text views, images
 * and a nested ConstraintLayout. inflate creates the tree, optionally adds it to a parent and
 * passes it to bind. bind fetches each child by ID in field order and builds the instance only
 * once all seven are found. The root is exposed both through getRoot and through the root field.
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

public final class DialogAdInterceptViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public root field holds the same object.
     */
    private final ConstraintLayout rootView;
    public final TextView interceptFreeIcon;
    public final TextView interceptVipIcon;
    public final ImageView ivClose;
    public final ImageView poster;
    public final ConstraintLayout root;
    public final TextView tvLook;
    public final TextView tvLookSub;
    public final ConstraintLayout vLook;

    private DialogAdInterceptViewBinding(ConstraintLayout rootView, TextView interceptFreeIcon,
            TextView interceptVipIcon, ImageView ivClose, ImageView poster, ConstraintLayout root,
            TextView tvLook, TextView tvLookSub, ConstraintLayout vLook) {
        this.rootView = rootView;
        this.interceptFreeIcon = interceptFreeIcon;
        this.interceptVipIcon = interceptVipIcon;
        this.ivClose = ivClose;
        this.poster = poster;
        this.root = root;
        this.tvLook = tvLook;
        this.tvLookSub = tvLookSub;
        this.vLook = vLook;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAdInterceptViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate calls this with a null parent and false, so the view is created
     * unattached.
     */
    public static DialogAdInterceptViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ad_intercept_view, parent, false);
        // The inflater itself never attaches the layout, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so when one returns null the break leaves id naming
     * exactly that child. For example, if poster is absent, ivClose and the two icons were found,
     * but tv_look, tv_look_sub and vLook are never searched.
     */
    public static DialogAdInterceptViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.intercept_free_icon;
            TextView interceptFreeIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (interceptFreeIcon == null) {
                break missingId;
            }

            id = R.id.intercept_vip_icon;
            TextView interceptVipIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (interceptVipIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.poster;
            ImageView poster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById searches only beneath the root. Any
            // ClassCastException from this cast comes after the first four lookups.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_look;
            TextView tvLook = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_look_sub;
            TextView tvLookSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLookSub == null) {
                break missingId;
            }

            id = R.id.vLook;
            // A nested ConstraintLayout below the root, distinct from root.
            ConstraintLayout vLook = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (vLook == null) {
                break missingId;
            }

            return new DialogAdInterceptViewBinding((ConstraintLayout) rootView, interceptFreeIcon,
                    interceptVipIcon, ivClose, poster, root, tvLook, tvLookSub, vLook);
        }
        // getResourceName returns the package-qualified name, such as one ending in id/vLook, and
        // the message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
