/*
 * On every balance update, keeps the current episode's sort, resets the player and asks the view
 * model to reload video info for the activity's gid and nid.
 */
package com.milafen.shortvidieo

import androidx.lifecycle.Observer
import com.milafen.common.model.BalanceInfo
import com.milafen.shortvidieo.viewmodel.VideoViewModel

internal class BalanceChangeObserver(private val activity: ShortVideoActivity) : Observer<BalanceInfo> {
    private fun onBalanceChanged(balance: BalanceInfo) {
        activity.getCurrentEpisode()?.let { activity.setSort(it.sort) }
        activity.resetPlayer()
        (activity.getViewModel() as VideoViewModel).getVideInfo(activity.getGid(), activity.getNid())
    }

    override fun onChanged(value: BalanceInfo) {
        onBalanceChanged(value)
    }
}
