/*
 * Swaps the nav host's usual root view for a WindowFrameLayout, so that destination fragments
 * placed inside it receive window insets.
 */
package com.milafen.main.navigator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the window insets within the nav host fragment.
 */
public final class WindowNavHostFragment extends NavHostFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Mask 6 selects the defaults for both attrs and style, so the layout is built from the
        // context alone.
        WindowFrameLayout windowFrameLayout = new WindowFrameLayout(context, null, 0, 6, null);
        // The layout takes the fragment's own id, so child fragment transactions aimed at that
        // container id land in this view.
        windowFrameLayout.setId(getId());
        return (View) windowFrameLayout;
    }
}
