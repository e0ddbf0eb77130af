package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins in pixels; a view without margin layout params is left as it is. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
