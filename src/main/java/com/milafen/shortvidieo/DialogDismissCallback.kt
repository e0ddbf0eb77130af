package com.milafen.shortvidieo

import android.app.Dialog
import kotlin.jvm.internal.Ref
import unnamed.AdCallback

/**
 * rewardFlag is the same Ref that onUserEarnedReward writes, so the close handler sees the reward.
 */
internal class DialogDismissCallback(
    private val rewardFlag: Ref.BooleanRef,
    private val activity: ShortVideoActivity,
    private val dialog: Dialog?,
) : AdCallback() {
    override fun onAdDismissed() {
        // Unlocks only once a reward was earned and the activity is not finishing. Closing without
        // a reward leaves the dialog open.
        if (rewardFlag.element && !activity.isFinishing) {
            activity.unlockEpisode(activity.getLockedEpisode(), 1)
            dialog?.dismiss()
        }
    }

    override fun onUserEarnedReward(obj: Any) {
        rewardFlag.element = true
    }
}
