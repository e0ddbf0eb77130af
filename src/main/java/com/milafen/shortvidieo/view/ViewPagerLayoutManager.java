/*
 * A LinearLayoutManager paired with a PagerSnapHelper, so each fling settles on exactly one item,
 * turning a RecyclerView into a pager. Page events reach an OnViewPagerListener from three hooks:
 * a child attach with one child laid out signals init, a child detach signals release with a
 * direction taken from the last scroll delta, and going idle with one child signals selection.
 * Vertical scrolling can be taken over by the listener. The snap helper is created in the
 * constructor and must exist before the view is attached or scrolled.
 */
package com.milafen.shortvidieo.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OnViewPagerListener;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public static final Companion Companion = new Companion(null);
    public PagerSnapHelper snapHelper;
    public RecyclerView recyclerView;
    // Last scroll offset; its sign tells in which direction a detached page was released.
    public int scrollDelta;
    public OnViewPagerListener viewPagerListener;
    /**
     * Registered on the RecyclerView in onAttachedToWindow; it reads this manager's scrollDelta
     * and listener at the time each child attaches or detaches.
     */
    public final RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // A child count of one means only a single page is laid out, as on the first layout,
            // so onInitComplete fires then; it can fire again on any later attach that leaves
            // exactly one child.
            if (ViewPagerLayoutManager.this.viewPagerListener != null && ViewPagerLayoutManager.this.getChildCount() == 1) {
                OnViewPagerListener listener = ViewPagerLayoutManager.this.viewPagerListener;
                Intrinsics.checkNotNull(listener);
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Zero counts as forward: a positive dy of 40 while swiping gives onPageRelease(true,
            // position), while a negative delta gives false.
            if (ViewPagerLayoutManager.this.scrollDelta >= 0) {
                if (ViewPagerLayoutManager.this.viewPagerListener != null) {
                    OnViewPagerListener listener = ViewPagerLayoutManager.this.viewPagerListener;
                    Intrinsics.checkNotNull(listener);
                    listener.onPageRelease(true, ViewPagerLayoutManager.this.getPosition(view));
                    return;
                }
            } else if (ViewPagerLayoutManager.this.viewPagerListener != null) {
                OnViewPagerListener listener = ViewPagerLayoutManager.this.viewPagerListener;
                Intrinsics.checkNotNull(listener);
                listener.onPageRelease(false, ViewPagerLayoutManager.this.getPosition(view));
                return;
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    /**
     * Called from the constructor; the checkNotNull calls in onAttachedToWindow and
     * onScrollStateChanged depend on it having run.
     */
    public final void initSnapHelper() {
        this.snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachedToWindow(view);
        SnapHelper helper = this.snapHelper;
        Intrinsics.checkNotNull(helper);
        helper.attachToRecyclerView(view);
        this.recyclerView = view;
        Intrinsics.checkNotNull(view);
        // Removing before adding keeps the listener registered once when the manager is attached
        // to the same view again.
        view.removeOnChildAttachStateChangeListener(this.attachStateListener);
        view.addOnChildAttachStateChangeListener(this.attachStateListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Zero is RecyclerView's idle state, so selection is only reported after scrolling has
        // stopped.
        if (state != 0) {
            return;
        }
        PagerSnapHelper helper = this.snapHelper;
        Intrinsics.checkNotNull(helper);
        View snapView = helper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Exactly one child means the snap has finished and a single page fills the view; while
        // two pages are partly visible, nothing is reported.
        if (this.viewPagerListener == null || getChildCount() != 1) {
            return;
        }
        OnViewPagerListener onViewPagerListener = this.viewPagerListener;
        Intrinsics.checkNotNull(onViewPagerListener);
        // The flag marks the last item: with 10 items, position 9 gives true.
        onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only records the delta; horizontal scrolling is never offered to the listener.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        this.scrollDelta = dy;
        OnViewPagerListener onViewPagerListener = this.viewPagerListener;
        // When the listener's onScroll returns true, the scroll is treated as handled and 0 pixels
        // are reported consumed, so the pages do not move.
        if (onViewPagerListener == null || !onViewPagerListener.onScroll(dy, recycler, state)) {
            return super.scrollVerticallyBy(dy, recycler, state);
        }
        return 0;
    }

    public final void setOnViewPagerListener(OnViewPagerListener listener) {
        this.viewPagerListener = listener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
