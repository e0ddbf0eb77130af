package unnamed

import com.milafen.common.model.MediaSummary

/**
 * A series' "watch ads to unlock" progress, from the counts the server sends with it:
 * `allAdNum` ads are configured for the current chapter, `adNum` of them are still to watch and
 * `limit` ads are left today.
 * A series whose `playletCharge` is 0 is a free series (free mode): its locked episodes open by
 * ads or VIP rather than by coins.
 */
object WatchProgress {

    /** Ads needed to unlock the episode at [rootOrder]: none for the film clips at the head. */
    fun getRequiredCount(series: MediaSummary, rootOrder: Int): Int =
        if (rootOrder < series.filmClipCount) 0 else maxOf(series.allAdNum, 0)

    /** The series uses ad unlocking (some ads are configured). */
    fun hasAd(series: MediaSummary): Boolean = series.allAdNum > 0

    /** Every configured ad has been watched. */
    fun isUnlocked(series: MediaSummary): Boolean = hasAd(series) && series.adNum <= 0

    fun isFreeMode(series: MediaSummary): Boolean = series.playletCharge == 0

    /** The paid-series intercept (watch ads or buy) is offered only where ads are configured. */
    fun canShowIntercept(series: MediaSummary): Boolean = !isFreeMode(series) && hasAd(series)
}
