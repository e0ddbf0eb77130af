/*
 * Immutable Parcelable record; @Parcelize generates the parcel code, so every property must itself
 * be parcelable.
 */
package com.milafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepData(
    val deepUrl: String,
    val gid: Int,
    val pa: String,
    val payType: String,
    val pi: String,
    val sort: Int,
    val wxchannelId: String
) : Parcelable
