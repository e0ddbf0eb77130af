package unnamed

import com.milafen.common.model.Episode
import com.milafen.common.model.MediaSummary

/**
 * Lock state of an episode, as the player page and the episode list show it.
 * - A charged episode (`charge` 1) is locked until it is paid for or unlocked (`paid` 1).
 * - A locked episode that no ad unlocks is bought from its pay page (the server's `shouldPayPage`).
 * - Film clips (`type` 1: the trailer clips at the head of a series) are never locked and carry
 *   no episode number.
 * - In the episode list an episode is also locked when the series' playable list
 *   (`usableEpisodes`) does not hold it, since the player could not open it.
 */
object EpisodeLockHelper {

    private const val TYPE_FILM_CLIP = 1

    fun isFilmClip(episode: Episode): Boolean = episode.type == TYPE_FILM_CLIP

    fun isPurchased(episode: Episode): Boolean = episode.shouldPayPage

    fun isLocked(episode: Episode): Boolean =
        !isFilmClip(episode) && episode.charge == 1 && episode.paid != 1

    fun isLockedInSeries(series: MediaSummary, episode: Episode): Boolean {
        if (isLocked(episode)) return true
        val playable = series.usableEpisodes
        return playable.isNotEmpty() && playable.none { it.id == episode.id }
    }
}
