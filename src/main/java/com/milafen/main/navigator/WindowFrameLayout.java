/*
 * A FrameLayout that hands window insets to every child itself and asks for insets to be applied
 * again each time a child is added. Without that, a child added after the first inset pass would
 * wait for the next system pass. It also keeps a consumed result from one child from stopping the
 * insets reaching its siblings.
 */
package com.milafen.main.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Frame layout that dispatches the window insets to its children, for use by the {@link
 * WindowNavHostFragment}.
 */
public final class WindowFrameLayout extends FrameLayout {

    /**
     * The context is checked for null, so a null context throws here rather than later in the view
     * code.
     */
    public WindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Defaults constructor driven by the bit mask i: bit 2 replaces attrs with null and bit 4
     * replaces defStyleAttr with 0. For example, i = 6 gives (context, null, 0) whatever was
     * passed.
     */
    public WindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Asks for a new inset pass so the child just added receives the current insets.
        requestApplyInsets();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Same re-request for the indexed add that takes layout parameters.
        requestApplyInsets();
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        // The return value starts as the parent's result and is then overwritten by each child's
        // result. So with children present the last child's result is returned, and with none the
        // parent's result is returned.
        WindowInsets windowInsetsDispatchApplyWindowInsets = super.dispatchApplyWindowInsets(windowInsets);
        // Children are visited again only when the incoming insets exist and were not consumed
        // before reaching this layout.
        if (windowInsets != null && !windowInsets.isConsumed()) {
            // Every child gets the original insets, even if an earlier child consumed them
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                windowInsetsDispatchApplyWindowInsets = getChildAt(i).dispatchApplyWindowInsets(windowInsets);
            }
        }
        // Throws if the chosen result is null instead of returning null to the caller.
        Intrinsics.checkNotNull(windowInsetsDispatchApplyWindowInsets);
        return windowInsetsDispatchApplyWindowInsets;
    }
}
