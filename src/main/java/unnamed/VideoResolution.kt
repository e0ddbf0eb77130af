package unnamed

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/**
 * The resolution state of one episode's stream: which video renditions it has and whether the
 * player picks by bandwidth or holds a chosen one (a track-selection override).
 */
class VideoResolution(private val player: ExoPlayer, tracks: Tracks, val url: String) {
    private var group: ResolutionTracks.Group? = ResolutionTracks.videoGroupOf(tracks)

    fun getTracks(): ResolutionTracks.Group? = group

    fun mode(): ResolutionMode {
        val g = group ?: return ResolutionMode.AUTO
        return if (player.trackSelectionParameters.overrides.containsKey(g.group.mediaTrackGroup))
            ResolutionMode.CUSTOM else ResolutionMode.AUTO
    }

    fun getMode(): ResolutionMode = mode()

    /** Re-reads the renditions from the player. */
    fun refresh() {
        group = ResolutionTracks.videoGroupOf(player.currentTracks) ?: group
    }

    /** AUTO clears the override; CUSTOM holds the rendition whose height is the config's. */
    fun applyConfig(config: PlayerConfig) {
        val g = group ?: return
        val builder = player.trackSelectionParameters.buildUpon()
        if (config.getMode() == ResolutionMode.AUTO) {
            builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        } else {
            val index = (0 until g.count).firstOrNull { g.group.getTrackFormat(it).height == config.getHeight() } ?: return
            builder.setOverrideForType(TrackSelectionOverride(g.group.mediaTrackGroup, index))
        }
        player.trackSelectionParameters = builder.build()
    }

    fun apply(config: PlayerConfig) = applyConfig(config)
}
