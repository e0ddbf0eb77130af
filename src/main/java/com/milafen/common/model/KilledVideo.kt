/*
 * Parcelable record of gid, nid and sort, where gid and nid are Long rather than Int. CREATOR
 * reads them by position as long, long, int to match writeToParcel, so the two must change
 * together.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

data class KilledVideo(
    val gid: Long,
    val nid: Long,
    val sort: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gid)
        dest.writeLong(nid)
        dest.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<KilledVideo> {
        override fun createFromParcel(parcel: Parcel): KilledVideo =
            KilledVideo(parcel.readLong(), parcel.readLong(), parcel.readInt())

        override fun newArray(size: Int): Array<KilledVideo?> = arrayOfNulls(size)
    }
}
