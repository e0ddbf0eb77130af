/*
 * Routes clicks inside the RecommendDialog: the close icon also finishes the activity, while the
 * video surface or watch-now button opens the clicked episode; other views are ignored.
 */
package com.milafen.shortvidieo

import android.view.View
import com.milafen.common.model.Episode

internal class EpisodeDialogClickListener(
    private val dialog: RecommendDialog,
    private val activity: ShortVideoActivity,
) : RecommendDialog.OnItemClickListener {
    override fun onItemClick(view: View, episode: Episode) {
        when (view.id) {
            R.id.iv_close -> {
                dialog.dismiss()
                activity.finish()
            }
            R.id.surface_container, R.id.tv_watch_now -> {
                dialog.dismiss()
                activity.openEpisode(episode, 0)
            }
        }
    }
}
