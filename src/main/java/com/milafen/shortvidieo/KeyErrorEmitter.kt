package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import cn.jzvd.Jzvd
import unnamed.UiEvent
import unnamed.UserMessages
import kotlinx.coroutines.flow.FlowCollector

/**
 * Media-key refusals from the key data source: once the screen is at least [state], the player
 * stops and the server's message is shown.
 */
class KeyErrorEmitter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: ShortVideoActivity,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        owner.lifecycle.whenStateAtLeast(state) {
            if (value is UiEvent.MediaKeyEvent && !activity.isFinishing) {
                Jzvd.releaseAllVideos()
                UserMessages.showToast(value.videoKey.errorlog)
            }
        }
    }
}
