/*
 * Holds a product price with string amounts and int counts, and writes every field to a Parcel in
 * declaration order. CREATOR reads the fields back in that same order.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * num has no default, so every caller must pass it. formattedPrice is the only var, defaults to
 * empty, and is still parcelled and compared in equals.
 */
data class FreePrice(
        val productId: String = "",
        val money: String = "0",
        val orgMoney: String = "0",
        val gold: Int = 0,
        val present: Int = 0,
        val type: Int = 0,
        val days: Int = 0,
        val num: Int,
        var formattedPrice: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(productId)
            writeString(money)
            writeString(orgMoney)
            writeInt(gold)
            writeInt(present)
            writeInt(type)
            writeInt(days)
            writeInt(num)
            writeString(formattedPrice)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Creator<FreePrice> {
            override fun newArray(size: Int): Array<FreePrice?> = arrayOfNulls(size)

            // Each readString() is forced non-null with !!, so a null string slot throws
            // NullPointerException instead of building a price.
            override fun createFromParcel(parcel: Parcel) = FreePrice(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }
    }
}
