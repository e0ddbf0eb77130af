package com.milafen.campaign.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.whenStateAtLeast
import com.milafen.common.provider.RechargeServiceProvider
import kotlinx.coroutines.Job
import unnamed.CampaignDialog
import unnamed.EventBus
import unnamed.PayPoller
import unnamed.RechargeDialog
import unnamed.RedeemDialog
import unnamed.UiEvent

class CampaignService {

    /**
     * Must be assigned before any observeRecharge function receives SUCCESS or CLOSE; reading this
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var job: Job

    /**
     * 等待支付轮询结束
     */
    private suspend fun awaitPay() {
        PayPoller().awaitPay()
    }

    /**
     * Forwards every recharge result to observer, but only while owner is at least in state;
     * SUCCESS and CLOSE end the watch by cancelling job.
     */
    private suspend fun observeRecharge1(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        observer: Observer<RechargeServiceProvider.PayResult>,
        dialog: RechargeDialog
    ) {
        // Events are handled one at a time: the next one is not taken until the lifecycle-gated
        // block for the current one has run.
        EventBus.events<UiEvent.RechargeResultEvent>().collect { result ->
            owner.lifecycle.whenStateAtLeast(state) {
                if (result is UiEvent.RechargeResultEvent) {
                    observer.onChanged(result.result) // 触发回调
                    // The observer has already received the terminal result before the cancel
                    // below.
                    if (result.result == RechargeServiceProvider.PayResult.SUCCESS || result.result == RechargeServiceProvider.PayResult.CLOSE) {
                        // CLOSE cancels without dismissing the dialog; only SUCCESS dismisses it.
                        if (result.result == RechargeServiceProvider.PayResult.SUCCESS) dialog.dismiss()
                        job.cancel()
                    }
                }
            }
        }
    }

    /**
     * Same flow as observeRecharge1, for a RedeemDialog.
     */
    private suspend fun observeRecharge2(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        observer: Observer<RechargeServiceProvider.PayResult>,
        dialog: RedeemDialog
    ) {
        EventBus.events<UiEvent.RechargeResultEvent>().collect { result ->
            owner.lifecycle.whenStateAtLeast(state) {
                if (result is UiEvent.RechargeResultEvent) {
                    observer.onChanged(result.result)
                    if (result.result == RechargeServiceProvider.PayResult.SUCCESS || result.result == RechargeServiceProvider.PayResult.CLOSE) {
                        if (result.result == RechargeServiceProvider.PayResult.SUCCESS) dialog.dismiss()
                        job.cancel()
                    }
                }
            }
        }
    }

    /**
     * Same flow as observeRecharge1, for a CampaignDialog.
     */
    private suspend fun observeRecharge3(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        observer: Observer<RechargeServiceProvider.PayResult>,
        dialog: CampaignDialog
    ) {
        EventBus.events<UiEvent.RechargeResultEvent>().collect { result ->
            owner.lifecycle.whenStateAtLeast(state) {
                if (result is UiEvent.RechargeResultEvent) {
                    observer.onChanged(result.result)
                    if (result.result == RechargeServiceProvider.PayResult.SUCCESS || result.result == RechargeServiceProvider.PayResult.CLOSE) {
                        if (result.result == RechargeServiceProvider.PayResult.SUCCESS) dialog.dismiss()
                        job.cancel()
                    }
                }
            }
        }
    }



}
