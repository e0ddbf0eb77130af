// Stand-in for the support design library's AppBarLayout, which is not served here: only what
// this app needs. SmartRefreshLayout 2.1.0 was published un-jetified and checks the views around
// its content against this class; the app has no such bar, so no view is one.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
