/*
 * Gives typed access to the item_home_list layout, a ConstraintLayout root with a poster image and
 * a name text. Both inflate overloads create the view and pass it to bind. bind requires both
 * children before it builds the instance.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListBinding implements ViewBinding {
    public final ImageView ivPost;
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private ItemHomeListBinding(ConstraintLayout rootView, ImageView ivPost, TextView tvName) {
        this.rootView = rootView;
        this.ivPost = ivPost;
        this.tvName = tvName;
    }

    @Override // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates unattached and then calls addView only when attachToParent is true. Passing
     * viewGroup still gives the inflater a parent for layout params.
     */
    public static ItemHomeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up iv_post before tv_name. id is reassigned before each lookup so the exception can
     * report whichever one is absent.
     */
    public static ItemHomeListBinding bind(View view) {
        int id = R.id.iv_post;
        ImageView ivPost = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivPost != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                return new ItemHomeListBinding((ConstraintLayout) view, ivPost, tvName);
            }
        }
        // Example: if iv_post is missing, tv_name is never looked up and the message names
        // iv_post.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
