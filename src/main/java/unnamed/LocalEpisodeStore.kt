package unnamed

import com.milafen.common.model.Episode
import com.milafen.shortvidieo.exo.ExoCacheManager

/** Whether an episode has been handed to the player's local download cache (ExoCacheManager). */
object LocalEpisodeStore {

    fun contains(episode: Episode): Boolean =
        ExoCacheManager.episodes?.containsKey(ExoCacheManager.buildEpisodeKey(episode.gid, episode.sort)) == true
}
