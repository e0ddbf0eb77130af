/*
 * Listens on the event bus channel keyed by the FeedbackEvent class's simple name and passes each
 * event's hasMessage flag to the MeFragment, then redraws its adapter. collect suspends for as
 * long as the bus flow emits, so it must run inside a coroutine.
 */
package com.milafen.main.ui.me

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventBus
import unnamed.UiEvent

internal object BalanceFlowCollector {
    suspend fun collect(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, mainFragment: MeFragment) {
            EventBus.with(UiEvent.FeedbackEvent::class.java.simpleName)
                .collect(BalanceFlowEmitter(lifecycleOwner, state, mainFragment))

    }

    private class BalanceFlowEmitter(
        private val lifecycleOwner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val mainFragment:MeFragment
    ) : FlowCollector<UiEvent> {

        override suspend fun emit(value: UiEvent) {
            collect(value)
        }

        suspend fun collect(event: UiEvent) {
            // whenStateAtLeast holds the block until the owner's lifecycle reaches the given
            // state, so an event that arrives earlier waits before touching the fragment.
            lifecycleOwner.lifecycle.whenStateAtLeast(state) {
                // The channel name is only a key, so the type is checked again and any other event
                // is dropped.
                if (event is UiEvent.FeedbackEvent) {
                    mainFragment.setHasMessage(event.hasMessage)
                    mainFragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
