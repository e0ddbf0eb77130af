// Stand-in for the support design library's CoordinatorLayout, which is not served here: only
// what this app needs. SmartRefreshLayout 2.1.0 (un-jetified) checks parents against this class;
// the app has none, so no view is one.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
