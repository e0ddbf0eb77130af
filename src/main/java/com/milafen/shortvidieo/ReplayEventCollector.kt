/*
 * Suspends while collecting jump-video events from the event bus, passing each to a
 * ReplayEventFlowCollector for this activity.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.UiEvent
import unnamed.EventBus

internal suspend fun ShortVideoActivity.replayEventCollector(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    EventBus.getFlow(UiEvent.JumpVideoEvent::class.java.simpleName).collect(ReplayEventFlowCollector(owner, state, this))
}
