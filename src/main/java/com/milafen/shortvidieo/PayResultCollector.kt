package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.UiEvent
import unnamed.UiEventBus

/**
 * Suspends while collecting recharge results keyed by their class simple name.
 */
suspend fun ShortVideoActivity.payResultCollector(owner: LifecycleOwner, state: Lifecycle.State) {
    UiEventBus.getFlow(UiEvent.RechargeResultEvent::class.java.simpleName).collect(PayResultFlowCollector(owner, state, this))
}
