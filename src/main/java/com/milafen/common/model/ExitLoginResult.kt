/*
 * Immutable value holding an error log, count, success flag and tuid.
 */
package com.milafen.common.model

data class ExitLoginResult(val errorlog: String, val num: Int, val success: Boolean, val tuid: Int)
