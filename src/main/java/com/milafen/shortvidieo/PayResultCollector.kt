/*
 * Suspends while collecting recharge-result events from the event bus, passing each to a
 * PayResultFlowCollector for this activity.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.UiEvent
import unnamed.EventBus

suspend fun ShortVideoActivity.payResultCollector(owner: LifecycleOwner, state: Lifecycle.State) {
    EventBus.getFlow(UiEvent.RechargeResultEvent::class.java.simpleName).collect(PayResultFlowCollector(owner, state, this))
}
