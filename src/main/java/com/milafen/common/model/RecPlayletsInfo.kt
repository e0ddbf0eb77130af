package com.milafen.common.model

/**
 * Result wrapper with a success flag, error log, and a replaceable list of Episode items.
 */
data class RecPlayletsInfo(
    val errorlog: String,
    val success: Boolean,
    var items: List<Episode>
)
