package unnamed

import com.milafen.common.model.VideoStateData

/** The server's current states of the dramas in the watch history. */
class VideoHistoryRepository {
    suspend fun fetchVideoStates(gidList: List<String>): VideoStateData? = ServerApi().fetchByGroupIds(gidList)
}
