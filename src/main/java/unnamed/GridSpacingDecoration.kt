package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out a grid of [spanCount] columns of cells [itemWidth] px wide: the width left over is
 * shared out as equal gaps before, between and after the columns, and rows after the first are
 * [spacing] px below the row above. Mirrors the columns in a right-to-left layout.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val itemWidth: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        if (position >= spanCount) outRect.top = spacing

        val width = parent.width - parent.paddingLeft - parent.paddingRight
        if (width <= 0) return
        // Each column gets a slot of width / spanCount; the slot's spare room (slot - itemWidth)
        // is split so that all spanCount + 1 gaps come out equal.
        val spare = width / spanCount - itemWidth
        if (spare <= 0) return
        val gap = spare * spanCount / (spanCount + 1)
        val leading = gap * (column + 1) - spare * column
        val trailing = spare - leading
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = leading
            outRect.left = trailing
        } else {
            outRect.left = leading
            outRect.right = trailing
        }
    }
}
