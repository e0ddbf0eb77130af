/*
 * Names a group and keeps its episodes in a mutable list.
 */
package com.milafen.common.model

data class EpisodeGroup(
    val groupList : MutableList<Episode>,
    val groupName : String,
)
