package unnamed

/** The main screen's best-offer (discount) dialog: a page view on the analytics facade each time it opens. */
object DiscountTracker {
    private const val PAGE = "坎级最佳优惠弹框"

    fun track() = Analytics.trackPage(PAGE)
}
