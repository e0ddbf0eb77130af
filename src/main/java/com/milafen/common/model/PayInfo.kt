/*
 * Packs the user's balance, coupon value, optional position and optional SvipInfo and HPInfo into
 * a Parcelable so they can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must stay in step: two doubles, a string, the SvipInfo parcelable, then
 * an int flag with HPInfo's fields after it only when the flag is 1.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

data class PayInfo(var balance:Double,
          var couponValue:Double,
          var position: String?,
          var svipInfo:SvipInfo?,
          var hpInfo: HPInfo?):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayInfo) return false

        // compareTo, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Double.hashCode below.
        if (balance.compareTo(other.balance) != 0) return false
        if (couponValue.compareTo(other.couponValue) != 0) return false
        if (position != other.position) return false
        if (svipInfo != other.svipInfo) return false
        if (hpInfo != other.hpInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + couponValue.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (svipInfo?.hashCode() ?: 0)
        result = 31 * result + (hpInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayInfo(balance=$balance, couponValue=$couponValue, position=$position, svipInfo=$svipInfo, hpInfo=$hpInfo)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeDouble(balance)
            writeDouble(couponValue)
            writeString(position)
            writeParcelable(svipInfo,flags)
            // a leading flag marks whether hpInfo follows
            hpInfo?.let {
                writeInt(1)
                // HPInfo is written without a class name, so reading must call HPInfo.CREATOR
                // directly rather than readParcelable.
                it.writeToParcel(dest,flags)
            }?:let { writeInt(0) }
        }
    }

    class Creator : Parcelable.Creator<PayInfo> {
        override fun createFromParcel(parcel: Parcel): PayInfo {
            // Arguments are evaluated left to right, which reproduces the write order.
            return PayInfo(parcel.readDouble(),parcel.readDouble(),parcel.readString(),parcel.readParcelable(PayInfo::class.java.classLoader),
                if(parcel.readInt()==0)null else HPInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfo> = Creator()
    }
}
