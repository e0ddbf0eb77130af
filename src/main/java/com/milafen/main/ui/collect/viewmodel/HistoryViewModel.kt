/*
 * Shows watch history from the local cache and then refreshes each item's state from the server.
 * getFirstPageData publishes the cached bean to dataList and reports true. It also asks
 * getVideoState for the states of the history's group ids. When a successful response arrives, the
 * states are written into the items, saved, reloaded and published again. Both paths write
 * videoHistoryBean and dataList.
 */
package com.milafen.main.ui.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.model.VideoStateData
import unnamed.ServerApi
import unnamed.VideoHistoryCache
import unnamed.UserMessages

class HistoryViewModel : CollectHistoryViewModel() {

    lateinit var videoHistoryBean: VideoHistoryBean
    val dataList = MutableLiveData<List<VideoHistoryBean.HistoryItemBean>>()

    fun getFirstPageData(result: (Boolean) -> Unit) {
        val videoHistoryBean = VideoHistoryCache.load()
        if (videoHistoryBean == null)
            result.invoke(false)
        else {
            val listGroupId = ArrayList<String>()
            videoHistoryBean.history.items()?.forEach {
                listGroupId.add(it.intent?.gid.toString())
            }
            // getVideoState calls this Observer only with a non-null response; an unsuccessful one
            // changes nothing.
            getVideoState(listGroupId) {
                if (it.success) {
                    val historyItems = videoHistoryBean.history.items()
                    if (historyItems != null) {
                        // Each history item takes the state with its gid; one the response leaves
                        // out keeps what it had.
                        for (bean in historyItems) {
                            val state = it.items.find { s -> s.gid == bean.intent?.gid } ?: continue
                            bean.cover?.playletCharge = state.playletCharge
                            bean.cover?.episodeCount = state.episodeCount
                            bean.cover?.foreshow = state.foreshow
                        }
                    }
                    // Stores the updated states, then publishes what the cache loads back, so
                    // dataList matches the stored history.
                    VideoHistoryCache.save(videoHistoryBean)
                    VideoHistoryCache.load()?.let {
                        this.videoHistoryBean = it
                        dataList.value = it.history.items()
                    }
                }
            }
            this.videoHistoryBean = videoHistoryBean
            dataList.value = videoHistoryBean.history.items()
            // True means cached history existed, not that the state request succeeded.
            result.invoke(true)
        }
    }

    private fun getVideoState(list: List<String>, observer: Observer<VideoStateData>) {
        launchUI(error = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            val videoState = ServerApi().fetchByGroupIds(list)
            if (videoState != null) {
                observer.onChanged(videoState)
            }
        }
    }
}
