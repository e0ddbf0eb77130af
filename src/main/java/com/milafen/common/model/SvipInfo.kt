/*
 * Immutable record that Android can pass between components inside a Parcel. The secondary
 * constructor reads the fields back in the same order that writeToParcel writes them, and CREATOR
 * lets the framework rebuild instances.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

data class SvipInfo(val expireTime: Long, val svip: Boolean, val uid: Int, val vipStatus: Int, val autoTime: Long
): Parcelable {
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep this write order matched to the constructor's reads, or the fields get swapped.
        dest.writeLong(expireTime)
        dest.writeByte(if (svip) 1 else 0)
        dest.writeInt(uid)
        dest.writeInt(vipStatus)
        dest.writeLong(autoTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SvipInfo> {
        override fun createFromParcel(parcel: Parcel): SvipInfo {
            return SvipInfo(parcel)
        }

        override fun newArray(size: Int): Array<SvipInfo?> {
            return arrayOfNulls(size)
        }
    }


}
