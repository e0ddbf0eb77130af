/*
 * Handles recharge results for the short-video activity once its lifecycle allows. A success for
 * an svip user sends the current episode to onPayEpisodeSuccess, a close calls EasouHelp, and
 * failures or other results do nothing.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.PayEpisode
import com.milafen.common.provider.RechargeServiceProvider.PayResult
import com.milafen.common.provider.UserServiceProvider
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiEvent

internal class PayResultFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: ShortVideoActivity,
) : FlowCollector<UiEvent> {
    suspend fun collectEvent(uiEvent: UiEvent) {
        // whenStateAtLeast runs the block only while the lifecycle is at least the given state, so
        // an event arriving earlier waits until it gets there.
        owner.lifecycle.whenStateAtLeast(state) {
            if (uiEvent is UiEvent.RechargeResultEvent) {
                when (uiEvent.result) {
                    PayResult.SUCCESS -> {
                        // Missing pay info or svip info counts as not svip.
                        val isSvip = UserServiceProvider.getPayInfo()?.svipInfo?.svip ?: false
                        if (isSvip) {
                            // A success with no current episode throws here.
                            val episode = activity.getCurrentEpisode()!!
                            val payEpisode = PayEpisode(true, "", "", "", 0, 0, -1, -1, -1, episode, 0, 0, -1)
                            activity.onPayEpisodeSuccess(payEpisode)
                        }
                    }
                    PayResult.FAIL -> Unit
                    PayResult.CLOSE -> EasouHelp.onRechargeClosed()
                    else -> Unit
                }
            }
        }
    }

    override suspend fun emit(value: UiEvent) {
        collectEvent(value)
    }
}
