/*
 * Wraps the views of the activity_tiktok layout so callers use typed fields instead of repeated
 * lookups. Either inflate overload builds the tree and hands its root to bind, which can also be
 * called on a tree inflated elsewhere. bind finds each required child by ID and builds the
 * instance only when all are present; otherwise it throws, naming the first missing ID.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.shortvidieo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTiktokBinding implements ViewBinding {
    /**
     * The same LinearLayout as llRoot; this private copy is what getRoot returns.
     */
    private final LinearLayout rootView;
    public final LinearLayout llClose;
    public final LinearLayout llRoot;
    public final RelativeLayout rlContent;
    public final RelativeLayout rlLoadingPage;
    public final RecyclerView rvTiktok;

    private ActivityTiktokBinding(LinearLayout rootView, LinearLayout llClose, LinearLayout llRoot,
            RelativeLayout rlContent, RelativeLayout rlLoadingPage, RecyclerView rvTiktok) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.llRoot = llRoot;
        this.rlContent = rlContent;
        this.rlLoadingPage = rlLoadingPage;
        this.rvTiktok = rvTiktok;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTiktokBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTiktokBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root rather than parent,
        // while parent still supplies layout params. The add happens on the next lines instead,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTiktokBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ll_close;
            LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }
            // The root is cast, not searched, since findChildViewById only looks below the root.
            // Because this runs after the ll_close lookup, a tree lacking ll_close reports that ID
            // even if the root is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_loading_page;
            RelativeLayout rlLoadingPage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLoadingPage == null) {
                break missingId;
            }

            id = R.id.rv_tiktok;
            RecyclerView rvTiktok = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTiktok == null) {
                break missingId;
            }

            return new ActivityTiktokBinding((LinearLayout) rootView, llClose, llRoot, rlContent,
                    rlLoadingPage, rvTiktok);
        }
        // id still holds the last ID tried, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
