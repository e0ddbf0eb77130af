/*
 * RelativeLayout whose height is capped by maxHeight, which replaces the parent's height
 * constraint on every measure pass.
 */
package com.milafen.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 最大高度的RelativeLayout
 */
public class MaxHeightRelativeLayout extends RelativeLayout {
    public int maxHeight;

    public MaxHeightRelativeLayout(Context context) {
        super(context);
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int ws, int hs) {
        // E.g. maxHeight 600 with content needing 900 measures 600, and content needing 400
        // measures 400; until setMaxHeight is called the cap is 0.
        hs = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(ws, hs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
