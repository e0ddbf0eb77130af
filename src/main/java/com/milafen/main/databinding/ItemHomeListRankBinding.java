/*
 * Gives typed access to the item_home_list_rank layout, a RelativeLayout root with a RecyclerView
 * and a name text. Both inflate overloads inflate the layout and pass it to bind. bind requires
 * list_view and name before it builds the instance.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListRankBinding implements ViewBinding {
    public final RecyclerView listView;
    public final TextView name;
    private final RelativeLayout rootView;

    private ItemHomeListRankBinding(RelativeLayout rootView, RecyclerView listView, TextView name) {
        this.rootView = rootView;
        this.listView = listView;
        this.name = name;
    }

    @Override // unnamed.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListRankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates unattached and then adds the view to viewGroup only when attachToParent is
     * true, so the same view is returned either way.
     */
    public static ItemHomeListRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * list_view is checked before name. The first null falls through to the exception with id
     * still naming that lookup.
     */
    public static ItemHomeListRankBinding bind(View view) {
        int id = R.id.list_view;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                return new ItemHomeListRankBinding((RelativeLayout) view, listView, name);
            }
        }
        // Example: a missing list_view stops the chain at once, so name is never looked up and the
        // message names list_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
