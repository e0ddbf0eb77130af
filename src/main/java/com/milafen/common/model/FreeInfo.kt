/*
 * Flattens four fields into an Android Parcel and rebuilds them through CREATOR. The parcel
 * carries no field names, so writeToParcel and createFromParcel must handle the fields in the same
 * order.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class FreeInfo(val expireTime: Int,
                     val expired: Boolean,
                     val freePrivilege: Boolean,
                     val uid: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(expireTime)
            // Booleans travel as ints, 1 for true and 0 for false. On reading, any nonzero int
            // becomes true.
            writeInt(if (expired) 1 else 0)
            writeInt(if (freePrivilege) 1 else 0)
            writeInt(uid)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Creator<FreeInfo> {
            override fun newArray(size: Int): Array<FreeInfo?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel) = FreeInfo(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }
    }
}
