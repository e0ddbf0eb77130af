/*
 * Immutable payment order record holding balance, coupon and ebean amounts, a success flag, error
 * log and membership data.
 */
package com.milafen.common.model

data class PayOrder(
    val balance: Double,
    val couponValue: Double,
    val ebean: Int,
    val errorlog: String,
    val freeInfo: Any,
    val invoice: String,
    val success: Boolean,
    val svipInfo: SvipInfo,
    val timeMillis: Int,
    val url: String,
    val vipInfo: Any
)
