package com.milafen.shortvidieo

import kotlin.jvm.internal.Ref
import unnamed.AdCallback

internal class AdRewardCallback(
    private val rewardFlag: Ref.BooleanRef,
    private val activity: ShortVideoActivity,
) : AdCallback() {
    /**
     * Unlocks only once onUserEarnedReward has fired, and never on a finishing activity.
     */
    override fun onAdDismissed() {
        if (rewardFlag.element && !activity.isFinishing) {
            activity.unlockEpisode(activity.getLockedEpisode(), 1)
        }
    }

    override fun onUserEarnedReward(obj: Any) {
        rewardFlag.element = true
    }
}
