/*
 * Parcelable value holding three ints, a double and a long. writeToParcel writes them in
 * declaration order, and CREATOR reads them back in the same order with the matching typed reads.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class HPInfo(val status: Int,
                   val type: Int,
                   val num: Int,
                   val nextDurationMoney: Double,
                   val autoTime: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(status)
            writeInt(type)
            writeInt(num)
            writeDouble(nextDurationMoney)
            writeLong(autoTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Creator<HPInfo> {
            override fun newArray(size: Int): Array<HPInfo?> = arrayOfNulls(size)

            // Read types must match write types slot by slot. Swapping the order or reading the
            // double as an int would shift every later field.
            override fun createFromParcel(parcel: Parcel) = HPInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readLong()
            )
        }
    }
}
