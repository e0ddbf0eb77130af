/*
 * Carries one media item's summary (names, ids, prices, counts, flags, two episode lists and
 * nested price and deep data) and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every constructor field into a Parcel, and the Parcel constructor,
 * reached through CREATOR, rebuilds the object by reading the values back. Both sides depend on
 * one shared field order, so any added, removed or reordered field must change the writer and the
 * reader together.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MediaSummary(
    var agentName: String,    //产品名称
    var author: String,       //导演名字
    var category:String,      //分类
    var charge: Int,          //是否是付费剧
    var classify1: String,    //一级分类标签名称
    var classify2: String,    // 二级分类标签名称
    var cpid: Int,
    var desc: String,         //描述
    var episodeCount: Int,    //总集数
    var episodes: List<Episode>,   //剧集
    val errorlog: String,
    var gid: Long,                //短剧id
    var imgUrl: String,           //短剧图片地址
    var name: String,              //短剧名称
    var nid: Long,
    var price: Int,                 //价格
    var status: Int,                //状态
    val success: Boolean,
    var unitPrice: Int,
    var collect:Boolean,
    var adNum:Int,
    var allAdNum:Int,
    var limit:Int,
    var favoriteCnt:Int,
    var catlogVersion:Int = 0,
    var playletCharge:Int = 1,
    var freePrice: FreePrice?,
    var foreshow:Int = 0,
    var usableEpisodes: List<Episode>,
    var filmClipCount: Int = 0,//短视频数量
    var dataFromlocal:Boolean = false,
    var deepItem:DeepData,
    var freeVideoBalanceEnough:Boolean = true
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Booleans come back as int != 0,
     * and each string read uses !!, so a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        ArrayList<Episode>().apply {
            // A count comes first, then that many Episode bodies. For example, a stored count of 3
            // loops i = 0, 1, 2 and reads three Episodes. With no type tag in the stream, the
            // Episode creator is called directly.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<Episode>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else FreePrice.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        ArrayList<Episode>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<Episode>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcelableCreator<DeepData>().createFromParcel(parcel),
        parcel.readInt() != 0
    ) {}

    /**
     * Must mirror the constructor's read order field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentName)
        parcel.writeString(author)
        parcel.writeString(category)
        parcel.writeInt(charge)
        parcel.writeString(classify1)
        parcel.writeString(classify2)
        parcel.writeInt(cpid)
        parcel.writeString(desc)
        parcel.writeInt(episodeCount)
        // The list size goes first so the reader knows how many Episode bodies follow, and an
        // empty list writes only 0.
        parcel.writeInt(episodes.size)
        for (i in episodes) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorlog)
        parcel.writeLong(gid)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeLong(nid)
        parcel.writeInt(price)
        parcel.writeInt(status)
        // Booleans are stored as 1 or 0 to match the reader's != 0 check.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(unitPrice)
        parcel.writeInt(if (collect) 1 else 0)
        parcel.writeInt(adNum)
        parcel.writeInt(allAdNum)
        parcel.writeInt(limit)
        parcel.writeInt(favoriteCnt)
        parcel.writeInt(catlogVersion)
        parcel.writeInt(playletCharge)
        // Writes a 0/1 presence flag so the reader can restore null without reading a FreePrice
        // body.
        if (freePrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            freePrice?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(foreshow)
        // Uses the same count-then-items layout as episodes.
        parcel.writeInt(usableEpisodes.size)
        for (i in usableEpisodes) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(filmClipCount)
        parcel.writeInt(if (dataFromlocal) 1 else 0)
        // No presence flag is written here, because deepItem is non-null and the reader always
        // expects its body.
        deepItem.writeToParcel(parcel, flags)
        parcel.writeInt(if (freeVideoBalanceEnough) 1 else 0)
    }

    /**
     * Returns 0 because the written contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaSummary> = object : Parcelable.Creator<MediaSummary> {
            override fun createFromParcel(parcel: Parcel): MediaSummary {
                return MediaSummary(parcel)
            }

            // Supplies an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<MediaSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
