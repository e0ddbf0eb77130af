/*
 * Parcelable record for one episode; its var fields, such as paid, url, nid, desc and gid, can be
 * updated in place after construction.
 */
package com.milafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Episode(
    val charge: Int,
    val gold: Int,
    val height: Int,
    val id: Int,
    val imgUrl: String,
    val name: String,
    var paid: Int,
    val sort: Int,
    val status: Int,
    var url:String,
    val width: Int,
    val playletCharge: Int,
    var nid: Long,
    var desc: String,
    val firstVideoKey: String,
    val firstVideoUrl: String,
    var gid: Long,
    var rootOrder: Int = -1,
    var usableOrder: Int = -1,
    var shouldPayPage: Boolean = false,
    var type: Int = 0,
    var showTwoBtn: Boolean = false
): Parcelable
