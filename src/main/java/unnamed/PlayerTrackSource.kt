package unnamed

import android.view.View
import android.widget.TextView

/** A player view that offers its track debug views. */
interface PlayerTrackSource {
    fun getDebugTextView(): TextView
    fun getSelectTracksButton(): View
}
