/*
 * Gives typed access to the item_home_list_banner layout: a LinearLayout root holding a Banner and
 * a RectangleIndicator from the youth banner library. Both inflate overloads inflate the layout
 * and pass it to bind. bind requires both children before it builds the instance.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milafen.main.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListBannerBinding implements ViewBinding {
    public final Banner banner;
    public final RectangleIndicator indicator;
    private final LinearLayout rootView;

    private ItemHomeListBannerBinding(LinearLayout rootView, Banner banner, RectangleIndicator indicator) {
        this.rootView = rootView;
        this.banner = banner;
        this.indicator = indicator;
    }

    @Override // unnamed.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only when attachToParent is
     * true. The parent is still passed so the inflater can size the view's layout params for it.
     */
    public static ItemHomeListBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the banner first and then the indicator. Each is cast to its library type, so a
     * different view type under either ID fails with a ClassCastException.
     */
    public static ItemHomeListBannerBinding bind(View view) {
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.indicator;
            RectangleIndicator indicator = (RectangleIndicator) ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                return new ItemHomeListBannerBinding((LinearLayout) view, banner, indicator);
            }
        }
        // Reached when either lookup returns null. id still holds the ID that failed, so the
        // message names banner or indicator accordingly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
