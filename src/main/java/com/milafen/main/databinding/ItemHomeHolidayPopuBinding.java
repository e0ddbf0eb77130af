/*
 * Gives typed access to the item_home_holiday_popu layout: a ConstraintLayout root with two image
 * views and a cover view. Both inflate overloads inflate the layout and hand it to bind, which
 * checks each required child and casts the root before building the instance.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeHolidayPopuBinding implements ViewBinding {
    public final ImageView image;
    public final ImageView ivClose;
    private final ConstraintLayout rootView;
    /**
     * Typed only as View, so bind applies no cast and any view type with this ID is accepted.
     */
    public final View viewCover;

    private ItemHomeHolidayPopuBinding(ConstraintLayout rootView, ImageView image, ImageView ivClose, View viewCover) {
        this.rootView = rootView;
        this.image = image;
        this.ivClose = ivClose;
        this.viewCover = viewCover;
    }

    @Override // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeHolidayPopuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemHomeHolidayPopuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_holiday_popu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up image, iv_close and view_cover in that order and stops at the first one that is
     * missing. id always names the last lookup attempted.
     */
    public static ItemHomeHolidayPopuBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.view_cover;
                View viewCover = ViewBindings.findChildViewById(view, id);
                if (viewCover != null) {
                    return new ItemHomeHolidayPopuBinding((ConstraintLayout) view, image, ivClose, viewCover);
                }
            }
        }
        // Example: if image and iv_close resolve but view_cover does not, id equals
        // R.id.view_cover and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
