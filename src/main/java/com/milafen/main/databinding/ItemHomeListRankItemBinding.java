/*
 * Gives typed access to the item_home_list_rank_item layout. This is a ConstraintLayout root
 * holding two image views and six text views: category, free and vip labels, an icon image and
 * text, and new_playlet. Both inflate overloads inflate the layout and pass it to bind. bind walks
 * the eight required children in a fixed order and only then calls the private constructor. An
 * instance therefore exists only when all eight children were found with the expected types.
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

public final class ItemHomeListRankItemBinding implements ViewBinding {
    public final TextView category;
    public final TextView freeIcon;
    public final ImageView iconImage;
    public final TextView iconText;
    public final ImageView image;
    public final TextView name;
    /**
     * Bound as a TextView here, while ItemHomeListHorizontalBinding casts the same new_playlet ID
     * to an ImageView. Each layout must declare the type its own binding expects.
     */
    public final TextView newPlaylet;
    private final ConstraintLayout rootView;
    public final TextView vipIcon;

    /**
     * Called only from bind once all eight lookups have returned non-null views, so every argument
     * is set.
     */
    private ItemHomeListRankItemBinding(ConstraintLayout rootView, TextView category, TextView freeIcon, ImageView iconImage, TextView iconText, ImageView image, TextView name, TextView newPlaylet, TextView vipIcon) {
        this.rootView = rootView;
        this.category = category;
        this.freeIcon = freeIcon;
        this.iconImage = iconImage;
        this.iconText = iconText;
        this.image = image;
        this.name = name;
        this.newPlaylet = newPlaylet;
        this.vipIcon = vipIcon;
    }

    @Override // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListRankItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view to viewGroup only when attachToParent is
     * true. The parent is still given so layout params can be created for it.
     */
    public static ItemHomeListRankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_rank_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order category, free_icon, icon_image, icon_text, image, name,
     * new_playlet, vip_icon. Each one is nested inside the previous null check, so the chain stops
     * at the first missing view.
     */
    public static ItemHomeListRankItemBinding bind(View view) {
        int id = R.id.category;
        TextView category = (TextView) ViewBindings.findChildViewById(view, id);
        if (category != null) {
            id = R.id.free_icon;
            TextView freeIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (freeIcon != null) {
                id = R.id.icon_image;
                // The first ImageView cast in the chain. If the view under icon_image is not an
                // ImageView, a ClassCastException is thrown rather than the missing-view message.
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = R.id.icon_text;
                    TextView iconText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (iconText != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (image != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                            if (name != null) {
                                id = R.id.new_playlet;
                                TextView newPlaylet = (TextView) ViewBindings.findChildViewById(view, id);
                                if (newPlaylet != null) {
                                    id = R.id.vip_icon;
                                    TextView vipIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (vipIcon != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // every child was found. A wrong root type therefore
                                        // surfaces only once all eight lookups have passed.
                                        return new ItemHomeListRankItemBinding((ConstraintLayout) view, category, freeIcon, iconImage, iconText, image, name, newPlaylet, vipIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if category, free_icon and icon_image resolve but icon_text does not, id is
        // R.id.icon_text and the remaining four lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
