/*
 * Binds the dialog_video_list layout, whose ConstraintLayout root holds two images, a ViewPager2,
 * a TabLayout, a plain view and three text views. bind resolves the eight children in a fixed
 * order. Each time it records the ID first, so a failed lookup can be reported by name, and it
 * builds the instance only after all are found. The two inflate overloads create the tree and
 * optionally add it to a parent before handing it to bind.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.shortvidieo.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivImage;
    /**
     * Found and stored only; this class sets no adapter and does not link it with tabLayoutRoot.
     */
    public final ViewPager2 pager2Root;
    public final ConstraintLayout root;
    public final TabLayout tabLayoutRoot;
    /**
     * A plain View, so bind takes it without a cast.
     */
    public final View topView;
    public final TextView tvEpType;
    public final TextView tvName;
    public final TextView tvState;

    private DialogVideoListBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivImage,
            ViewPager2 pager2Root, ConstraintLayout root, TabLayout tabLayoutRoot, View topView,
            TextView tvEpType, TextView tvName, TextView tvState) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.pager2Root = pager2Root;
        this.root = root;
        this.tabLayoutRoot = tabLayoutRoot;
        this.topView = topView;
        this.tvEpType = tvEpType;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    public static DialogVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_close, iv_image and pager2_root, then the root cast, then tab_layout_root,
     * top_view, tv_ep_type, tv_name and tv_state. The first null stops the chain, so with
     * tv_ep_type and tv_state both absent, only tv_ep_type is reported.
     */
    public static DialogVideoListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.pager2_root;
            // The found view is cast, so a view with this ID of another class throws
            // ClassCastException instead of the missing-ID error.
            ViewPager2 pager2Root = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager2Root == null) {
                break missingId;
            }

            // Uses rootView directly, since findChildViewById checks only descendants of the root.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tab_layout_root;
            TabLayout tabLayoutRoot = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutRoot == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_ep_type;
            TextView tvEpType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEpType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new DialogVideoListBinding((ConstraintLayout) rootView, ivClose, ivImage,
                    pager2Root, root, tabLayoutRoot, topView, tvEpType, tvName, tvState);
        }
        // Reached only through a break; id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
