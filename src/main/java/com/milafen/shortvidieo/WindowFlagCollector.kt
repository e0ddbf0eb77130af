/*
 * Suspends while collecting full-screen events from the event bus, passing each to a
 * WindowFlagFlowCollector for this activity.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.UiEvent
import unnamed.EventBus

internal suspend fun ShortVideoActivity.windowFlagCollector(owner: LifecycleOwner, state: Lifecycle.State) {
    EventBus.getFlow(UiEvent.FullScreenEvent::class.java.simpleName)
        .collect(WindowFlagFlowCollector(owner, state, this))
}
