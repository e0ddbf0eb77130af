/*
 * Binds the activity_video_test layout. inflate builds the tree, and bind checks that rv_err and
 * title_bar exist below the root before wrapping them with the root in one instance. A missing
 * child stops bind with an exception naming its ID.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.view.TitleBar;
import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoTestBinding implements ViewBinding {
    /**
     * rootView and aboutLl are the same LinearLayout, the root of the tree.
     */
    private final LinearLayout rootView;
    public final LinearLayout aboutLl;
    public final RecyclerView rvErr;
    public final TitleBar titleBar;

    private ActivityVideoTestBinding(LinearLayout rootView, LinearLayout aboutLl, RecyclerView rvErr,
            TitleBar titleBar) {
        this.rootView = rootView;
        this.aboutLl = aboutLl;
        this.rvErr = rvErr;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since addView is called on it
     * directly.
     */
    public static ActivityVideoTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoTestBinding bind(View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast, not looked up, so it cannot trigger the missing-ID
            // error. A root of another type throws ClassCastException here, before any lookup
            // runs.
            LinearLayout aboutLl = (LinearLayout) rootView;

            id = R.id.rv_err;
            RecyclerView rvErr = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvErr == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Found views are cast to the declared type, so a view with this ID of a different
            // class throws ClassCastException rather than the missing-ID error.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityVideoTestBinding((LinearLayout) rootView, aboutLl, rvErr, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
