/*
 * Gathers several lists, a success flag, a ticket list and four optional nested records into one
 * value object with no logic of its own. Its nested classes behave only as data classes do, so
 * equality, hashing, copy and toString follow each class's constructor fields.
 */
package com.milafen.common.model

/**
 * The four nullable members may be null, so readers must check them first. The lists typed as Any
 * carry no element type, so callers must cast each element themselves.
 */
data class ActivityEntranceData(
    val bookShelfItems: List<Any>,
    val endPageItems: List<Any>,
    val errorlog: String,
    val floatItems: List<Any>,
    val myPageitems: List<Any>,
    val success: Boolean,
    val tickets: List<Ticket>,
    val chatPriceFree: ChatPriceFree?,
    val activityCharge: ActivityCharge?,
    val intPrice: Price?,
    val unSubPrice: UnSubPrice?
) {
    data class Ticket(
        val day: Int,
        val ticket: Int,
        val today: Int,
        val type: Int
    )

    data class ActivityCharge(
        val bgImg: String,
        val btnImg: String,
        val days: Int,
        val floatImg: String,
        val gold: Int,
        val money: Double,
        val name: String,
        val num: Int,
        val orgMoney: Double,
        val present: Int,
        val productId: String,
        val type: Int
    )

    data class ChatPriceFree(
        val free_num: Int,
        val chat_price: Int
    )

    data class UnSubPrice(
        val productId: String,
        val disProductId: String,
        val money: Double,
        val oriPrice: Double,
        val firstPrice: Double,
        val renewPrice: Double,
        val disValue: Double,
        val lastDays: Int,
        val type: Int
    )

    /**
     * defaultSelect is the only var among these classes, so a Price can change after it is built.
     * Because that field is in the constructor, changing it also changes equals and hashCode
     * results.
     */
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
        val num: Int
    )
}
