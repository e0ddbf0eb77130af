/*
 * Plain value holder pairing a gid with playletCharge, foreshow and episodeCount, without
 * Parcelable support.
 */
package com.milafen.common.model

data class Item(
    val gid: Int,
    val playletCharge: Int,
    val foreshow: Int,
    val episodeCount: Int
)
