/*
 * Gives typed access to the item_home_list_horizontal layout: a ConstraintLayout root with an
 * image, a name, a new_playlet image and free and vip labels. Both inflate overloads inflate the
 * layout and hand it to bind. bind checks the five children in a fixed order, casts the root and
 * only then builds the instance. As a result, every public field is non-null whenever an instance
 * exists.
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

public final class ItemHomeListHorizontalBinding implements ViewBinding {
    public final TextView freeIcon;
    public final ImageView image;
    public final TextView name;
    /**
     * Bound as an ImageView here, while ItemHomeListRankItemBinding binds the same new_playlet ID
     * as a TextView. Each layout must therefore declare the type its binding casts to.
     */
    public final ImageView newPlaylet;
    private final ConstraintLayout rootView;
    public final TextView vipIcon;

    private ItemHomeListHorizontalBinding(ConstraintLayout rootView, TextView freeIcon, ImageView image, TextView name, ImageView newPlaylet, TextView vipIcon) {
        this.rootView = rootView;
        this.freeIcon = freeIcon;
        this.image = image;
        this.name = name;
        this.newPlaylet = newPlaylet;
        this.vipIcon = vipIcon;
    }

    @Override // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListHorizontalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds the view to viewGroup only when attachToParent is true. The
     * returned binding's root is the item view, never the parent.
     */
    public static ItemHomeListHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_horizontal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookup order is free_icon, image, name, new_playlet, vip_icon. Each step runs only if all
     * earlier ones found their view, and id always holds the ID of the step being tried.
     */
    public static ItemHomeListHorizontalBinding bind(View view) {
        int id = R.id.free_icon;
        TextView freeIcon = (TextView) ViewBindings.findChildViewById(view, id);
        if (freeIcon != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    id = R.id.new_playlet;
                    ImageView newPlaylet = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (newPlaylet != null) {
                        id = R.id.vip_icon;
                        TextView vipIcon = (TextView) ViewBindings.findChildViewById(view, id);
                        if (vipIcon != null) {
                            return new ItemHomeListHorizontalBinding((ConstraintLayout) view, freeIcon, image, name, newPlaylet, vipIcon);
                        }
                    }
                }
            }
        }
        // Example: if free_icon, image and name resolve but new_playlet does not, id is
        // R.id.new_playlet, vip_icon is never searched, and the message names new_playlet.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
