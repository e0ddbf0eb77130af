/*
 * Immutable result with an error log, a success flag and an item number.
 */
package com.milafen.common.model

data class GooglePayVerifyInfo(val errorlog: String, val success: Boolean, val item: Int)
