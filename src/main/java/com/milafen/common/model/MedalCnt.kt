/*
 * Carries two counts, total and notLightCnt, as an immutable value holder.
 */
package com.milafen.common.model

data class MedalCnt(
    val notLightCnt: Int,
    val total: Int
)
