/*
 * Carries a list of Item entries along with a success flag and an error log string.
 */
package com.milafen.common.model

data class VideoStateData(
    val errorlog: String,
    val items: List<Item>,
    val success: Boolean
)
