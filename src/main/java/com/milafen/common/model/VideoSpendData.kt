package com.milafen.common.model

/**
 * isSelected is a constructor property, so toggling it changes equals and hashCode.
 */
data class VideoSpendData(
    val spend: Float,
    var isSelected: Boolean = false// Track selection state
)
