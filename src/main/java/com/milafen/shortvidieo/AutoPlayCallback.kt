/*
 * Ad callback that records an earned reward in the shared BooleanRef. When the ad is dismissed, it
 * hides loading and switches to the next episode, but only if that flag is set and the activity is
 * not finishing.
 */
package com.milafen.shortvidieo

import com.milafen.common.model.Episode
import kotlin.jvm.internal.Ref
import unnamed.AdCallback

class AutoPlayCallback(
    private val activity: ShortVideoActivity,
    private val prepared: Ref.BooleanRef
) : AdCallback() {
    override fun onAdDismissed() {
        activity.hideLoading()
        if (prepared.element && !activity.isFinishing()) {
            val episode: Episode? = ShortVideoActivity.Companion.nextEpisode(activity)
            ShortVideoActivity.Companion.switchToEpisode(activity, episode, 1)
        }
    }

    override fun onUserEarnedReward(args: Any) {
        prepared.element = true
    }
}
