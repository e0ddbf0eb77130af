package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spaceDp] dp between the items of a linear list: before every item but the first, above it
 * in a vertical list, on its leading side (right in a right-to-left layout) in a horizontal one.
 */
class SpacingItemDecoration(
    private val spaceDp: Int,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * Java callers use the shape of a Kotlin call with defaults: `defaults` has bit 1 set when
     * the orientation was left out, and `marker` is unused.
     */
    constructor(
        spaceDp: Int,
        orientation: Int,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(spaceDp, if (defaults and 2 != 0) RecyclerView.VERTICAL else orientation)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        val space = DimensionUtils.dpToPx(spaceDp.toFloat())
        when {
            orientation == RecyclerView.VERTICAL -> outRect.top = space
            parent.layoutDirection == View.LAYOUT_DIRECTION_RTL -> outRect.right = space
            else -> outRect.left = space
        }
    }
}
