package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milafen.main.R$id;
import com.milafen.main.R$layout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import unnamed.eq4;
import unnamed.fq4;

/**
 * Holds typed references to the Banner and RectangleIndicator in item_home_list_banner.
 */
public final class ItemHomeListBannerBinding implements eq4 {
    public final Banner banner;
    public final RectangleIndicator indicator;
    private final LinearLayout rootView;

    private ItemHomeListBannerBinding(LinearLayout rootView, Banner banner, RectangleIndicator indicator) {
        this.rootView = rootView;
        this.banner = banner;
        this.indicator = indicator;
    }

    @Override // unnamed.eq4
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view only when asked. A null viewGroup with
     * attachToParent true fails at addView.
     */
    public static ItemHomeListBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R$layout.item_home_list_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemHomeListBannerBinding bind(View view) {
        int id = R$id.banner;
        Banner banner = (Banner) fq4.a(view, id);
        if (banner != null) {
            // id is set before the lookup, so a missing indicator is named in the exception
            // instead of the banner.
            id = R$id.indicator;
            RectangleIndicator indicator = (RectangleIndicator) fq4.a(view, id);
            if (indicator != null) {
                // The root must be a LinearLayout or this cast throws.
                return new ItemHomeListBannerBinding((LinearLayout) view, banner, indicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
