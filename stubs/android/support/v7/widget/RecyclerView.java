// Stand-in for the support library's RecyclerView, which is not served here: only what this app
// needs. SmartRefreshLayout 2.1.0 (un-jetified) checks its content against this class; the app's
// lists are androidx RecyclerViews, so no view is one.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
