package com.milafen.common.model

/**
 * Server answer to the scene report sent at start-up; callers only look at the common envelope.
 */
data class AreaStatus(
    val errorlog: String,
    val success: Boolean
)
