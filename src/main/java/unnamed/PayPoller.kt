package unnamed

import kotlinx.coroutines.flow.first

/** Waits for the payment under way: awaitPay returns once its result (RechargeResultEvent) is posted. */
class PayPoller {
    suspend fun awaitPay() {
        EventBus.events<UiEvent.RechargeResultEvent>().first()
    }
}
