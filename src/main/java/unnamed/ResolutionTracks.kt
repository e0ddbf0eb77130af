package unnamed

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Tracks

/** The video renditions a stream offers, as the resolution dialog lists them. */
object ResolutionTracks {
    /** The first video group of [tracks], or null when the stream has none. */
    @JvmStatic
    fun videoGroupOf(tracks: Tracks): Group? =
        tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.let { Group(it) }

    class Group(val group: Tracks.Group) {
        @JvmField
        val count: Int = group.length

        fun getTrackList(): TrackList = TrackList((0 until count).map { group.getTrackFormat(it) })

        fun isSelected(index: Int): Boolean = group.isTrackSelected(index)
    }
}

/** Track formats by index. */
class TrackList(private val formats: List<Format>) {
    fun get(index: Int): Format? = formats.getOrNull(index)

    fun size(): Int = formats.size
}
