/*
 * Gives typed access to the item_home_list_banner_image layout: a ConstraintLayout root with an
 * image, a new_playlet image and a trailer_icon text view. Both inflate overloads inflate the
 * layout and pass the new view to bind. bind checks the three children in order and only then
 * builds the instance, so none of the public fields is ever null.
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

public final class ItemHomeListBannerImageBinding implements ViewBinding {
    public final ImageView image;
    public final ImageView newPlaylet;
    private final ConstraintLayout rootView;
    /**
     * Bound as a TextView even though its ID ends in icon, so the layout must declare a TextView
     * under trailer_icon.
     */
    public final TextView trailerIcon;

    private ItemHomeListBannerImageBinding(ConstraintLayout rootView, ImageView image, ImageView newPlaylet, TextView trailerIcon) {
        this.rootView = rootView;
        this.image = image;
        this.newPlaylet = newPlaylet;
        this.trailerIcon = trailerIcon;
    }

    @Override
    // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListBannerImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches manually only when asked, so the returned
     * binding wraps the item view itself in both cases.
     */
    public static ItemHomeListBannerImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_banner_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Order of lookups is image, new_playlet, trailer_icon. The first null ends the chain and
     * falls through to the exception with id set to that lookup's ID.
     */
    public static ItemHomeListBannerImageBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.new_playlet;
            ImageView newPlaylet = (ImageView) ViewBindings.findChildViewById(view, id);
            if (newPlaylet != null) {
                id = R.id.trailer_icon;
                TextView trailerIcon = (TextView) ViewBindings.findChildViewById(view, id);
                if (trailerIcon != null) {
                    return new ItemHomeListBannerImageBinding((ConstraintLayout) view, image, newPlaylet, trailerIcon);
                }
            }
        }
        // Example: a layout lacking new_playlet stops after the second lookup, so id is
        // R.id.new_playlet and trailer_icon is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
