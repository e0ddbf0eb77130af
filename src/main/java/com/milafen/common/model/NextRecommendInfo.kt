package com.milafen.common.model

/**
 * Server answer to the next-recommendation query of the player; callers only look at the common
 * envelope.
 */
data class NextRecommendInfo(
    val errorlog: String,
    val success: Boolean
)
