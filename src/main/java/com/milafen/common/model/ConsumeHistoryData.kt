/*
 * Holds one consumption history response: success flag, error text, total count and its Item
 * records.
 */
package com.milafen.common.model

data class ConsumeHistoryData(
    val errorlog: String,
    val items: List<Item>,
    val success: Boolean,
    val total: Int
){
    /**
     * Every Item field is val, so entries are read-only; fixedPrice alone is a Double, other
     * amounts are Int.
     */
    data class Item(
        val chapterCount: Int,
        val chapters: String,
        val couponOriginValue: Int,
        val couponValue: Int,
        val createTime: Long,
        val detail: String,
        val expenseEbean: Int,
        val expensePrice: Int,
        val fixedPrice: Double,
        val novelId: Int,
        val novelName: String,
        val price: Int,
        val product: String,
        val scoreNum: Int,
        val type: Int
    )

}
