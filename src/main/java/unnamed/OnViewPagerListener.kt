package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Page events of the vertical pager layout manager. */
interface OnViewPagerListener {
    fun onInitComplete()
    fun onPageRelease(isNext: Boolean, position: Int)
    fun onPageSelected(position: Int, isBottom: Boolean)
    fun onScroll(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean
}
