// Stand-in for the support library's ViewPager, which is not served here: only what this app
// needs. SmartRefreshLayout 2.1.0 was published un-jetified and checks each child against this
// class when it picks its content view; the app itself has no such pager, so no view is one.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
