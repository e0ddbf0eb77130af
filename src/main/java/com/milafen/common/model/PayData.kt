/*
 * Models a payment response: a success flag with an error log, gift tiers, wrapped items and some
 * integer and string settings. The nested Price entry implements MultiItemEntity, so a multi-type
 * list adapter can sort each entry into a common or continuous VIP row by its type. Both gift and
 * price entries keep formattedPrice mutable and nullable, so it can be set after construction.
 */
package com.milafen.common.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PayData (val errorlog: String,val payGiftList: List<PayGift>,
                     val items: List<WrapPayBean>,
                    val success: Boolean,val first:Int,
                    val cl:String,val delayPay:Int
){
    data class PayGift(
        val gold: Int,
        val money: Double,
        val percent: String,
        val status: Int,
        val ticket: Int,
        val total: Int,
        val productId: String,
        var formattedPrice: String?
    )

    data class Price(
        val appFeeId: Any,
        val appid: Any,
        val code: Any,
        val couponCode: Any,
        val couponMsg: Any,
        val couponStatus: Int,
        val days: Int,
        var defaultSelect: Int,
        val desc: Any,
        val firstCharge: Int,
        val flagId: Int,
        val id: Int,
        val gold: String,
        val name: String,
        val money: String,
        val percent: String,
        val platform: Any,
        val present: String,
        val presentMoney: String,
        val productId: String,
        val recommend: Int,
        val title: Any,
        val type: Int,
        val unit: String,
        val value: Int,
        val num: Int,
        var formattedPrice: String?
    ):MultiItemEntity{
        /**
         * Returns TYPE_CONTINUE_VIP (2) when PayDataKt.isContinuePayType accepts type, else
         * TYPE_COMMON_VIP (1); the adapter chooses the row from this value.
         */
        override fun getItemType(): Int = if (PayDataKt.isContinuePayType(type)) TYPE_CONTINUE_VIP else TYPE_COMMON_VIP

        /**
         * These two constants are the only values getItemType can return.
         */
        companion object{
            const  val TYPE_COMMON_VIP = 1
            const   val TYPE_CONTINUE_VIP = 2
        }
    }

}
