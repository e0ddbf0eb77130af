/*
 * Immutable payment result record; unlike PayOrder it carries typed svip and HPInfo data, with no
 * untyped fields.
 */
package com.milafen.common.model

data class PayResultInfo(
    val balance: Double,
    val couponValue: Double,
    val ebean: Int,
    val errorlog: String,
    val invoice: String,
    val success: Boolean,
    val svipInfo: SvipInfo,
    val hpItem: HPInfo,
    val timeMillis: Int,
    val url: String
)
