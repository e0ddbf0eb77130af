package com.milafen.common.model

import unnamed.Language

/**
 * copy() shares the itemDatas list, so mutating one copy changes both.
 */
data class VideoSettingGroup(
        val LangType: Language,
        var itemDatas: MutableList<VideoSettingItem> = arrayListOf())
