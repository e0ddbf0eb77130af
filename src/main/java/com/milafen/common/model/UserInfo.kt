/*
 * Holds one user's account, session and reading data as a single Parcelable value that can be
 * passed between Android components in a Bundle. Only balance, charge, couponValue, image_url,
 * nickname, svipInfo and hpItem are var, so only those can change on an existing instance.
 */
package com.milafen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each nested type must be one that
 * Parcelize supports.
 */
@Parcelize
data class UserInfo(
        val abnormityUid: Int,
        val adCount: Int,
        val answer: String,
        val areacode: String,
        var balance: Double,
        val bookcaseAdCnt: Int,
        val chType: Int,
        var charge: Boolean,
        var couponValue: Int,
        val ebean: Int,
        val errorlog: String,
        val extChargeAdCnt: Int,
        val freeInfo: FreeInfo,
        val giftVip: Int,
        var image_url: String,
        val isTempUser: Int,
        val level_vo: LevelVo,
        val loginActivityStatus: Int,
        val loginType: Int,
        val newUserPresent: Int,
        val newUserPresent2: Int,
        var nickname: String,
        val phone: String,
        val phoneExist: Boolean,
        val promotionStatus: Int,
        val readTime: Int,
        val readTimeToday: Int,
        val registerDate: Long,
        val remainingTime: Long,
        val session_id: String,
        val success: Boolean,
        val uid: Int,
        val vipInfo: VipInfo,
        var svipInfo: SvipInfo,
        val inviteInfo: PromotionInfoData.InviteInfo,
        var hpItem:HPInfo) : Parcelable
