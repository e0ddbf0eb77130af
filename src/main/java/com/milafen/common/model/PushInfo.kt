package com.milafen.common.model

/**
 * Immutable push payload: a numeric type, a url, a product id and two long ids.
 */
data class PushInfo(
    val type: Int,
    val url: String,
    val productId: String,
    val gid: Long,
    val nid: Long
)
