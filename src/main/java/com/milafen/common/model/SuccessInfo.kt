/*
 * Immutable result record holding success and collect flags, error log text and two strings.
 */
package com.milafen.common.model

data class SuccessInfo(val errorlog: String, val success: Boolean,val collect: Boolean, val adNum: String, val item: String)
