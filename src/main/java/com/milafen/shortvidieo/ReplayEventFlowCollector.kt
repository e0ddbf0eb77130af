/*
 * For each jump-video event, once the owner's lifecycle is at least the given state, calls the
 * activity's jump handler and then shows its jump error; other events are ignored.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiEvent

internal class ReplayEventFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: ShortVideoActivity,
) : FlowCollector<UiEvent> {
    suspend fun collectEvent(uiEvent: UiEvent) {
        owner.lifecycle.whenStateAtLeast(state) {
            when (uiEvent) {
                is UiEvent.JumpVideoEvent -> {
                    activity.onJumpVideo()
                    activity.showJumpError()
                }
            }
        }
    }

    override suspend fun emit(value: UiEvent) {
        collectEvent(value)
    }
}
