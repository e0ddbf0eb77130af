/*
 * Suspends while collecting media-key events from the event bus, passing each to a KeyErrorEmitter
 * given owner, state and this activity.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.UiEvent
import unnamed.EventBus

internal suspend fun ShortVideoActivity.lifecycleStateCollector(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    EventBus.getFlow(UiEvent.MediaKeyEvent::class.java.simpleName).collect(KeyErrorEmitter(owner, state, this))
}
