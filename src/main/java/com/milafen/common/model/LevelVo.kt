/*
 * Holds level figures (credit, exp, level, nextExp, remainingTime) and flattens them into an
 * Android Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class LevelVo(
        val credit: Int,
        val exp: Int,
        val level: Int,
        val nextExp: Int,
        val remainingTime: Long
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(credit)
        dest.writeInt(exp)
        dest.writeInt(level)
        dest.writeInt(nextExp)
        dest.writeLong(remainingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Creator<LevelVo> = object : Creator<LevelVo> {
            override fun createFromParcel(parcel: Parcel): LevelVo {
                // Reads four ints and then a long in the order writeToParcel writes them. All four
                // ints share a type, so reordering either side would silently swap fields such as
                // exp and level.
                return LevelVo(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readLong())
            }

            override fun newArray(size: Int): Array<LevelVo?> {
               return arrayOfNulls(size)
            }
        }

    }

}
