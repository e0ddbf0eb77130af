/*
 * Gives the activity_role_list layout a binding with a RelativeLayout root, a title bar, a
 * SmartRefreshLayout, classic header and footer views, a plain RecyclerView and a FrameLayout
 * content area. Either inflate overload feeds the inflated root into bind, which resolves ids one
 * by one and stops at the first missing view with a NullPointerException naming it. rootContainer
 * is taken from the root itself, so it and getRoot() refer to one view.
 */
package com.milafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.view.TitleBar;
import com.milafen.user.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityRoleListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout contentView;

    public final ClassicsFooter footer;

    public final ClassicsHeader header;

    /**
     * Typed as RecyclerView, so bind's cast only requires the inflated view to be a RecyclerView
     * or a subclass of it.
     */
    public final RecyclerView recyclerView;

    public final RelativeLayout rootContainer;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TitleBar titleBar;

    private ActivityRoleListBinding(RelativeLayout rootView, FrameLayout contentView, ClassicsFooter footer, ClassicsHeader header, RecyclerView recyclerView, RelativeLayout rootContainer, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar) {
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
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRoleListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes are not applied as LayoutParams
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityRoleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by addView below instead of by the inflater. Otherwise the
        // inflater would return parent and bind would be given the wrong view.
        View root = inflater.inflate(R.layout.activity_role_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRoleListBinding bind(View rootView) {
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
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, i);
                    if (recyclerView != null) {
                        // rootContainer has no id lookup: the root is reused after casting, which
                        // also requires the layout root to be a RelativeLayout.
                        RelativeLayout relativeLayout = (RelativeLayout)rootView;
                        i = R.id.smartRefreshLayout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, i);
                        if (smartRefreshLayout != null) {
                            i = R.id.title_bar;
                            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, i);
                            if (titleBar != null)
                                return new ActivityRoleListBinding((RelativeLayout)rootView, contentView, footer, header, recyclerView, relativeLayout, smartRefreshLayout, titleBar);
                        }
                    }
                }
            }
        }
        // i is left at the id of the failed lookup. If smartRefreshLayout is absent, the message
        // ends in id/smartRefreshLayout.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
