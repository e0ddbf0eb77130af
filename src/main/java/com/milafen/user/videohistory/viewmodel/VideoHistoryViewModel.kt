/*
 * Asks the lazily built repository for the states of the given video ids inside launchUI and hands
 * the result to the caller's observer.
 */
package com.milafen.user.videohistory.viewmodel

import androidx.lifecycle.Observer
import com.milafen.common.model.VideoStateData
import com.milafen.network.viewmodel.BaseViewModel
import unnamed.UserMessages
import unnamed.VideoHistoryRepository

class VideoHistoryViewModel : BaseViewModel() {

    val videoHistoryRepository: VideoHistoryRepository by lazy { VideoHistoryRepository() }

    fun getVideoState(gidList: List<String>, observer: Observer<VideoStateData>) {
        launchUI(
            { code, msg ->
                UserMessages.log(msg)
            }
        ) {
            val result = videoHistoryRepository.fetchVideoStates(gidList)
            // A null result is dropped, so the observer gets no call at all.
            result?.let {
                observer.onChanged(it)
            }
        }
    }
}
