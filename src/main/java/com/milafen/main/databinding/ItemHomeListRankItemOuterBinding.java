/*
 * Gives typed access to the item_home_list_rank_item_outer layout, a RelativeLayout root wrapping
 * one RecyclerView. Both inflate overloads inflate the layout and pass it to bind. bind builds the
 * instance only when that RecyclerView is found.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListRankItemOuterBinding implements ViewBinding {
    public final RecyclerView itemListView;
    private final RelativeLayout rootView;

    private ItemHomeListRankItemOuterBinding(RelativeLayout rootView, RecyclerView itemListView) {
        this.rootView = rootView;
        this.itemListView = itemListView;
    }

    @Override // unnamed.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListRankItemOuterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and calls addView only when attachToParent is true. The parent still
     * supplies the type for the view's layout params.
     */
    public static ItemHomeListRankItemOuterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_rank_item_outer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The only required child is item_list_view. There is no later lookup, so id never changes
     * before the exception.
     */
    public static ItemHomeListRankItemOuterBinding bind(View view) {
        int id = R.id.item_list_view;
        RecyclerView itemListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (itemListView != null) {
            return new ItemHomeListRankItemOuterBinding((RelativeLayout) view, itemListView);
        }
        // Reached only when item_list_view is absent, so the message always names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
