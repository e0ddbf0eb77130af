/*
 * Toggles the activity window's fullscreen flag from full-screen events, applying each only once
 * the owner's lifecycle is at least the given state.
 */
package com.milafen.shortvidieo

import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiEvent

internal class WindowFlagFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: ShortVideoActivity,
) : FlowCollector<UiEvent> {
    suspend fun collectEvent(uiEvent: UiEvent) {
        owner.lifecycle.whenStateAtLeast(state) {
            if (uiEvent is UiEvent.FullScreenEvent) {
                val isFull = uiEvent.full
                // True adds FLAG_FULLSCREEN and false clears it, so two events with the same value
                // in a row leave the window unchanged.
                if (isFull) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }
    }

    override suspend fun emit(value: UiEvent) {
        collectEvent(value)
    }
}
