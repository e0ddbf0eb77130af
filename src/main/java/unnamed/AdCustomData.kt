package unnamed

/**
 * Why and where a rewarded ad is asked for: [type] (1 unlocks an episode, 2 is a task on the
 * rewards page), a [message] for the reports, and the drama [gid] and episode [sort] it unlocks.
 * Every ad event is reported with these values, and [adId] picks the ad unit.
 *
 * [sort] changes as the viewer reaches an ad point in another episode, so it has a setter.
 */
data class AdCustomData(
    val type: Int,
    val message: String,
    val gid: Long = 0L,
    private var sortValue: Int = 0,
) {
    /** The ad unit is chosen by the kind of request. */
    val adId: Int
        get() = type

    fun getSort(): Int = sortValue

    fun setSort(sort: Int) {
        sortValue = sort
    }
}
