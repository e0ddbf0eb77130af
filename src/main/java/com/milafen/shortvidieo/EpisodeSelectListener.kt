/*
 * Passes a RecommendDialog selection on to the activity: it first dismisses the dialog, then plays
 * the chosen episode there.
 */
package com.milafen.shortvidieo

import com.milafen.common.model.Episode

class EpisodeSelectListener(
    private val dialog: RecommendDialog,
    private val activity: ShortVideoActivity
) : RecommendDialog.OnEpisodeSelectedListener {
    override fun onEpisodeSelected(episode: Episode) {
        dialog.dismiss()
        ShortVideoActivity.Companion.playEpisode(activity, episode, 1)
    }
}
