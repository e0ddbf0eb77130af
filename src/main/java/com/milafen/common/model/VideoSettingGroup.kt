/*
 * Groups video setting items under one LangType, starting from an empty mutable list.
 */
package com.milafen.common.model

import com.milafen.common.utils.LangType

data class VideoSettingGroup(
        val langType: LangType,
        var itemDatas: MutableList<VideoSettingItem> = arrayListOf())
