/*
 * Immutable result holding an imageUrl, a success flag and an errorlog string.
 */
package com.milafen.common.model

data class ModifyIconInfo(
        val imageUrl:String,
        val success:Boolean,
        val errorlog:String)
