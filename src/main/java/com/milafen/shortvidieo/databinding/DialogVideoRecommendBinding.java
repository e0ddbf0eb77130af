/*
 * Binds the dialog_video_recommend layout, a ConstraintLayout root containing a Banner, a close
 * image, a plain view and three text views. inflate creates that tree, and bind fetches the six
 * children by ID. bind fails with an exception naming the first one it cannot find; otherwise it
 * returns an instance holding every child together with the root.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.shortvidieo.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoRecommendBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Found and exposed only; this class configures nothing on it.
     */
    public final Banner banner;
    public final ImageView ivClose;
    public final ConstraintLayout root;
    public final View topView;
    public final TextView tvDes;
    public final TextView tvName;
    public final TextView tvWatchNow;

    private DialogVideoRecommendBinding(ConstraintLayout rootView, Banner banner,
            ImageView ivClose, ConstraintLayout root, View topView, TextView tvDes, TextView tvName,
            TextView tvWatchNow) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivClose = ivClose;
        this.root = root;
        this.topView = topView;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvWatchNow = tvWatchNow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params are derived from a container.
     */
    public static DialogVideoRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVideoRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the inflater returns this
        // layout's root and not parent. That root is what gets added and then passed to bind.
        View root = inflater.inflate(R.layout.dialog_video_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be this layout's ConstraintLayout root. A different root type throws
     * ClassCastException at the cast, after banner and iv_close are found.
     */
    public static DialogVideoRecommendBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.top_view;
            // A plain View, stored without a cast.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_watch_now;
            TextView tvWatchNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNow == null) {
                break missingId;
            }

            // All six lookups succeeded, so every field of the new instance is non-null.
            return new DialogVideoRecommendBinding((ConstraintLayout) rootView, banner, ivClose,
                    root, topView, tvDes, tvName, tvWatchNow);
        }
        // id is the ID of the lookup that returned null. For example, if tv_watch_now is missing
        // after five successful lookups, the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
