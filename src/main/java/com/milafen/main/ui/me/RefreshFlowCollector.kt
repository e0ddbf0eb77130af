/*
 * Listens on the event bus channel keyed by LanguageChangeEvent's simple name and redraws the
 * MeFragment's adapter for each such event, which LanguageActivity posts after applying a
 * language. collect suspends while the bus flow runs, and each redraw waits until the owner's
 * lifecycle is at least the given state.
 */
package com.milafen.main.ui.me

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus
import unnamed.UiEvent

internal object RefreshFlowCollector {
    suspend fun collect(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, mainFragment: MeFragment) {
        EventBus.with(UiEvent.LanguageChangeEvent::class.java.simpleName)
            .collect(RefreshFlowEmitter(lifecycleOwner, state, mainFragment))
    }
    private class RefreshFlowEmitter(
        private val lifecycleOwner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val mainFragment:MeFragment
    ) : FlowCollector<UiEvent> {
        override suspend fun emit(value: UiEvent) {
            collect(value)
        }
        suspend fun collect(event: UiEvent) {
            lifecycleOwner.lifecycle.whenStateAtLeast(state) {
                if (event is UiEvent.LanguageChangeEvent) {
                    mainFragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
