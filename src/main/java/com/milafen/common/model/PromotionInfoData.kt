/*
 * Holds one promotion configuration result as a tree of data classes: recharge rates, price
 * limits, a charge panel, ad-view settings, invite info, promotion items and deep-link data. Four
 * nested types (InviteInfo, ChargePanel, PlayletAdViewInfo and AdSwitchInfo) implement Parcelable
 * by hand. Each writes its fields in declaration order, and its CREATOR reads them back in that
 * same order. PlayletAdViewInfo puts AdSwitchInfo's fields straight into its own parcel, so the
 * two stream layouts must stay in step. getPromotion finds a PromotionItem by matching its name
 * against a PromotionName string.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * deepItem is the only var property, so it can be swapped after construction while the other
 * fourteen stay fixed. The outer class itself is not Parcelable.
 */
data class PromotionInfoData(
    val chType: Int,
    val pType: Int,
    val offCh: Int,
    val cl: String,
    val dailyRecRate: DailyRecRate,
    val endPageAdNum: Int,
    val errorlog: String,
    val excPriceDetail: ExcPriceDetail,
    val chargePanel: ChargePanel,
    val playletAdViewInfo: PlayletAdViewInfo,
    val inviteInfo: InviteInfo,
    val intervalTime: Int,
    val promotionItems: List<PromotionItem>,
    var deepItem: DeepData,
    val success: Boolean
) {
    /**
     * Each constant's value is the exact string that getPromotion compares with
     * PromotionItem.name. Changing a value stops the lookup from finding items that carry the old
     * name.
     */
    enum class PromotionName(val value: String) {
        //福利页入口
        FULI_PAGE_ENTRANCE("playlet_sign"),

        //角色对话聊天
        ROLE_CHAT("role_chat"),

        //预加载激励视频|默认加载下一个激励视频
        DEFAULT_LOAD_REWARD_AD("default_load_reward_ad"),



        DEFAULT_LOAD_NEXT_REWARD_AD("default_load_next_reward_ad"),

        //判断是否有ts视频
        JUDGE_HAS_TS("judge_has_ts"),
        //google media3 RENDERER_MODE_EXTENSION
        EXTENSION_RENDERER_MODE("extension_renderer_mode"),
        //是否启动软解
        ENABLE_DECODER_FALLBACK("enable_decoder_fallback"),
    }

    data class DailyRecRate(
        val firstInstall: Int,
        val free: Int,
        val free_paid: Int,
        val old: Int,
        val paid: Int
    )

    data class ExcPriceDetail(
        val maxBalance: Int,
        val minBalance: Int,
        val startSort: Int,
        val status: Int
    )

    /**
     * The parcel layout is two ints, inCount then inUint.
     */
    data class InviteInfo(
        val inCount: Int,   //最大邀请人数
        val inUint: Int     //奖励数值
    ) :Parcelable{
        override fun describeContents(): Int {
            return 0;
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(inCount);
            dest.writeInt(inUint);
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteInfo> = object : Parcelable.Creator<InviteInfo> {
                override fun createFromParcel(parcel: Parcel): InviteInfo {
                    // Kotlin evaluates arguments left to right, so the first readInt fills inCount
                    // and the second fills inUint, matching the write order.
                    return InviteInfo(parcel.readInt(), parcel.readInt());
                }

                override fun newArray(size: Int): Array<InviteInfo?> {
                    return arrayOfNulls(size);
                }

            }
        }
    }

    /**
     * Only the first five properties have defaults. num and delayPay must always be passed.
     */
    data class ChargePanel(
        val days: Int = 0,
        val type: Int = 0,
        val money: String = "0",
        val productId: String = "",
        val chargeType: Int = 0,
        val num: Int,
        val delayPay: Int
    ) :Parcelable{
        override fun describeContents(): Int {
            return 0;
        }

        /**
         * Layout: int, int, string, string, int, int, int. createFromParcel must read the same
         * sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(days);
            dest.writeInt(type);
            dest.writeString(money);
            dest.writeString(productId);
            dest.writeInt(chargeType);
            dest.writeInt(num);
            dest.writeInt(delayPay);
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChargePanel> = object : Parcelable.Creator<ChargePanel> {
                override fun createFromParcel(parcel: Parcel): ChargePanel {
                    // The !! turns a null string read from the parcel into a NullPointerException.
                    // money and productId are non-null Strings, so a parcel written by
                    // writeToParcel gives back strings.
                    return ChargePanel(parcel.readInt(),parcel.readInt(), parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt());
                }

                override fun newArray(size: Int): Array<ChargePanel?> {
                    return arrayOfNulls(size);
                }
            }
        }
    }

    data class PromotionItem(
        val closeAble: Int,
        val discountValue: String,
        val floatImage: String,
        val goldImage: String,
        val id: Int,
        val myPosition: String,
        val name: String,
        val popupType: Int,
        val status: Int,
        val target: String,
        val targetType: String
    )

    data class DeepData(
        val deepUrl: String,
        val gid: Int,
        val pa: String,  //deeplink 包名
        val payType: String,
        val pi: String,
        val sort: Int,
        val wxchannelId: String,
    )

    /**
     * Every property is a var with a default, so PlayletAdViewInfo() builds a usable instance, for
     * example free_unlock_episode 9999 and advertisements_count 2.
     */
    data class PlayletAdViewInfo(
        var free_unlock_episode: Int = 9999,//从第几集开始解锁
        var advertisements_count: Int = 2,
        var request_error_count: Int = 4,
        var time_interval: Int = 30,
        var node: String = "5|75",
        var failSize: Int = 0,
        var lastUpTime: Long = 0L,
        var pay_advertisements_status: Int = 0,
        var adSwitchInfo: AdSwitchInfo = AdSwitchInfo()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(free_unlock_episode);
            dest.writeInt(advertisements_count);
            dest.writeInt(request_error_count);
            dest.writeInt(time_interval);
            dest.writeString(node);
            dest.writeInt(failSize);
            dest.writeLong(lastUpTime);
            dest.writeInt(pay_advertisements_status);
            // The five AdSwitchInfo ints follow pay_advertisements_status directly, with no length
            // or marker. Adding a field on either side shifts every later read.
            adSwitchInfo.writeToParcel(dest,flags);
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlayletAdViewInfo> =
                object : Parcelable.Creator<PlayletAdViewInfo> {
                    override fun createFromParcel(parcel: Parcel): PlayletAdViewInfo {
                        // Reads four ints, a string, an int, a long and an int, then hands the
                        // same parcel, already at the right position, to AdSwitchInfo.CREATOR for
                        // the last five ints.
                        return PlayletAdViewInfo(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readLong(),
                            parcel.readInt(),
                            AdSwitchInfo.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<PlayletAdViewInfo?> {
                        return arrayOfNulls(size);
                    }

                }
        }

        /**
         * Parceled only inside PlayletAdViewInfo here. Its chType is a separate field from the
         * outer class's chType.
         */
        data class AdSwitchInfo(
            var status : Int = 0,
            var showTime : Int = 0,
            var intervalTime : Int = 0,
            var cacheSwitch : Int = 0,
            var chType : Int = 0
        ) : Parcelable{
            override fun describeContents(): Int {
                return 0;
            }

            /**
             * Five ints in declaration order. Any change must be matched in createFromParcel and
             * in PlayletAdViewInfo's stream.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(status)
                dest.writeInt(showTime)
                dest.writeInt(intervalTime)
                dest.writeInt(cacheSwitch)
                dest.writeInt(chType)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AdSwitchInfo> =
                    object : Parcelable.Creator<AdSwitchInfo> {
                        override fun createFromParcel(parcel: Parcel): AdSwitchInfo {
                            return AdSwitchInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                        }

                        override fun newArray(size: Int): Array<AdSwitchInfo?> {
                            return arrayOfNulls(size);
                        }

                    }
            }

        }
    }

    /**
     * Scans promotionItems in list order and returns the first item whose name equals the
     * constant's value. For example, ROLE_CHAT matches an item named "role_chat". If names repeat,
     * the earlier item wins. An empty list or no match returns null.
     */
    fun getPromotion(promotionName: PromotionName): PromotionItem? {
        for (item in promotionItems) {
            if (item.name == promotionName.value) {
                return item
            }
        }
        return null
    }
}
