/*
 * Pairs a HomeIndexItem with a mutable checked flag that starts true.
 */
package com.milafen.common.model

data class VideoSettingItem(
    var videoChecked: Boolean = true,
    val homeIndexItem: HomeIndexItem
)
