/*
 * Parcelable VIP record for a uid; @Parcelize generates its parcel code so it can be passed in
 * Bundles.
 */
package com.milafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipInfo(
    val autoTime: Int,
    val expireTime: Long,
    val uid: Int,
    val vip: Boolean,
    val vipStatus: Int
) : Parcelable
