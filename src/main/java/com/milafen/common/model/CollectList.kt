/*
 * Holds one collection listing response: success flag, error text, total count and its MediaItems
 * entries.
 */
package com.milafen.common.model

data class CollectList(
    val errorlog: String,
    val mediaItems: List<MediaItems>,
    val success: Boolean,
    val total: Int
){
    /**
     * sort, sequence, isSelect and playletCharge are var, so they can change after creation and
     * alter equals and hashCode; the last three fields have defaults.
     */
    data class MediaItems(
        val gid: Int, val nid: Int, val name: String, val author: String,
        val desc: String, val imgUrl: String, val category: String,
        val status: Int,  val price: Int, val episodeCount: Int, val unitPrice: Int,
        var sort: Int, val bookStatus: Int, val sequence_time: Long,
        val bookTimestamp:Long, val giftType: Int, val readSequenceTime: Int,
        var sequence: Int, val charge: Int, val cpid: Int, val newPlaylet: Int,
        var isSelect: Boolean, var playletCharge: Int = 1, val recommend: Int = 0, val foreshow: Int = 0
    )
}
