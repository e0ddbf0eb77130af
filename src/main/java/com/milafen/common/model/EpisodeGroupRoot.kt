/*
 * Row entry for a multi-item adapter that uses the stored type as its view type.
 */
package com.milafen.common.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EpisodeGroupRoot(
    val name: String,
    val type: Int,
): MultiItemEntity {
    /**
     * Returns type unchanged, so EPISODE gives view type 2.
     */
    override fun getItemType(): Int = type
    companion object {
        const val DES = 1
        const val EPISODE = 2
    }
}
