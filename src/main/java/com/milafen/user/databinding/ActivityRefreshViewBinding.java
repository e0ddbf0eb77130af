/*
 * Binds activity_refresh_view, a LinearLayout-rooted layout holding a title bar, a
 * SmartRefreshLayout with classic header and footer, an EmptyRecyclerView and a FrameLayout
 * content area. inflate produces the tree, and bind resolves six ids in order, throwing a
 * NullPointerException that names the first absent id. rootContainer is not looked up but is the
 * root itself, so it and getRoot() return the same object.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milafen.common.view.EmptyRecyclerView;
import com.milafen.common.view.TitleBar;
import com.milafen.user.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityRefreshViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout contentView;

    public final ClassicsFooter footer;

    public final ClassicsHeader header;

    public final EmptyRecyclerView recyclerView;

    /**
     * Same instance as rootView, exposed as a separate public field.
     */
    public final LinearLayout rootContainer;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TitleBar titleBar;

    private ActivityRefreshViewBinding(LinearLayout rootView, FrameLayout contentView, ClassicsFooter footer, ClassicsHeader header, EmptyRecyclerView recyclerView, LinearLayout rootContainer, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.footer = footer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRefreshViewBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root stays detached and its layout_* attributes are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ActivityRefreshViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root. Attaching through
        // addView afterwards still lets bind receive that root. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_refresh_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRefreshViewBinding bind(View rootView) {
        int i = R.id.content_view;
        FrameLayout contentView = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
        if (contentView != null) {
            i = R.id.footer;
            ClassicsFooter footer = (ClassicsFooter)ViewBindings.findChildViewById(rootView, i);
            if (footer != null) {
                i = R.id.header;
                ClassicsHeader header = (ClassicsHeader)ViewBindings.findChildViewById(rootView, i);
                if (header != null) {
                    i = R.id.recyclerView;
                    EmptyRecyclerView recyclerView = (EmptyRecyclerView)ViewBindings.findChildViewById(rootView, i);
                    if (recyclerView != null) {
                        // The root is cast here rather than found by id, so a root that is not a
                        // LinearLayout throws ClassCastException before the remaining lookups run.
                        LinearLayout linearLayout = (LinearLayout)rootView;
                        i = R.id.smartRefreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, i);
                        if (smartRefreshLayout != null) {
                            i = R.id.title_bar;
                            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, i);
                            if (titleBar != null)
                                return new ActivityRefreshViewBinding((LinearLayout)rootView, contentView, footer, header, recyclerView, linearLayout, smartRefreshLayout, titleBar);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with i still holding that id. For example, a
        // missing header leaves i at R.id.header and the message ends in id/header.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
