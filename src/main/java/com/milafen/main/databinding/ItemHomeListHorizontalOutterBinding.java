/*
 * Gives typed access to the item_home_list_horizontal_outter layout, a RelativeLayout root with a
 * RecyclerView and a name text. Both inflate overloads create the view and pass it to bind. bind
 * requires both children before it builds the instance.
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

public final class ItemHomeListHorizontalOutterBinding implements ViewBinding {
    /**
     * Typed as RecyclerView, so bind fails with a ClassCastException if the view under list_view
     * is another type.
     */
    public final RecyclerView listView;
    public final TextView name;
    private final RelativeLayout rootView;

    private ItemHomeListHorizontalOutterBinding(RelativeLayout rootView, RecyclerView listView, TextView name) {
        this.rootView = rootView;
        this.listView = listView;
        this.name = name;
    }

    @Override // unnamed.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeListHorizontalOutterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand only on request. A null viewGroup is
     * only passed through on the path where attachToParent is false.
     */
    public static ItemHomeListHorizontalOutterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_list_horizontal_outter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up list_view first and then name. id is set before each lookup so a failure reports
     * the right resource.
     */
    public static ItemHomeListHorizontalOutterBinding bind(View view) {
        int id = R.id.list_view;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                return new ItemHomeListHorizontalOutterBinding((RelativeLayout) view, listView, name);
            }
        }
        // Example: with list_view present but name missing, id equals R.id.name and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
