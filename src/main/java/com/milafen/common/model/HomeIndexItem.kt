/*
 * Holds one home-index entry and flattens it into an Android Parcel so it can be sent through
 * Parcel-based APIs and rebuilt on the other side. The private Parcel constructor reads the fields
 * in the same order that writeToParcel writes them, and CREATOR hands that constructor to the
 * framework. Strings are written with writeString and read back with a non-null assertion, so a
 * null string in the stream throws on read. The boolean collect travels as an int.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only orIndex, playletCharge, foreshow and collect are var and can change after construction;
 * newPlaylet, orIndex, playletCharge and foreshow have defaults, so callers may omit them.
 */
data class HomeIndexItem(
    val author: String,// 作者
    val bookStatus: Int,
    val bookTimestamp: Int,//时间戳
    val category: String,
    val charge: Int,
    val cpid: Int,
    val desc: String, //描述
    val episodeCount: Int,//最大集数
    val gid: Int,
    val giftType: Int,
    val imgUrl: String,
    val name: String,//片名
    val nid: Int,
    val price: Int,
    val readSequenceTime: Int,
    val sequence: Int,
    val sequence_time: Int,
    val sort: Int,
    val status: Int,
    val unitPrice: Int,
    val newPlaylet: Int = 0,
    var orIndex:Int=0,
    var playletCharge: Int = 1,
    var foreshow:Int=0,
    var collect: Boolean,// 收藏
) : Parcelable {
    /** Parcelable 构造器，顺序与 writeToParcel 完全一致 */
    private constructor(parcel: Parcel) : this(
        author = parcel.readString()!!,
        bookStatus = parcel.readInt(),
        bookTimestamp = parcel.readInt(),
        category = parcel.readString()!!,
        charge = parcel.readInt(),
        cpid = parcel.readInt(),
        desc = parcel.readString()!!,
        episodeCount = parcel.readInt(),
        gid = parcel.readInt(),
        giftType = parcel.readInt(),
        imgUrl = parcel.readString()!!,
        name = parcel.readString()!!,
        nid = parcel.readInt(),
        price = parcel.readInt(),
        readSequenceTime = parcel.readInt(),
        sequence = parcel.readInt(),
        sequence_time = parcel.readInt(),
        sort = parcel.readInt(),
        status = parcel.readInt(),
        unitPrice = parcel.readInt(),
        newPlaylet = parcel.readInt(),
        orIndex = parcel.readInt(),
        playletCharge = parcel.readInt(),
        foreshow = parcel.readInt(),
        collect = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0
    /**
     * The write order here is the wire format. If a field is added or reordered, the private
     * constructor must change the same way, or every later read shifts and returns wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeInt(bookStatus)
        dest.writeInt(bookTimestamp)
        dest.writeString(category)
        dest.writeInt(charge)
        dest.writeInt(cpid)
        dest.writeString(desc)
        dest.writeInt(episodeCount)
        dest.writeInt(gid)
        dest.writeInt(giftType)
        dest.writeString(imgUrl)
        dest.writeString(name)
        dest.writeInt(nid)
        dest.writeInt(price)
        dest.writeInt(readSequenceTime)
        dest.writeInt(sequence)
        dest.writeInt(sequence_time)
        dest.writeInt(sort)
        dest.writeInt(status)
        dest.writeInt(unitPrice)
        dest.writeInt(newPlaylet)
        dest.writeInt(orIndex)
        dest.writeInt(playletCharge)
        dest.writeInt(foreshow)
        // Written as 1 or 0 but read back with != 0, so any nonzero int decodes as true.
        dest.writeInt(if (collect) 1 else 0)
    }

    /**
     * Naming the companion CREATOR satisfies the Parcelable contract and also lets other code call
     * HomeIndexItem.createFromParcel directly, as HomeIndexPage does.
     */
    companion object CREATOR : Parcelable.Creator<HomeIndexItem> {
        override fun createFromParcel(parcel: Parcel): HomeIndexItem = HomeIndexItem(parcel)
        override fun newArray(size: Int): Array<HomeIndexItem?> = arrayOfNulls(size)
    }
}
