package unnamed

import android.view.View
import android.widget.TextView

/** A player view that may offer track debug views; none by default. */
interface PlayerDebugViews {
    fun getDebugTextView(): TextView? = null
    fun getSelectTracksButton(): View? = null
}
