/*
 * Role card record made Parcelable by hand: writeToParcel emits the fields in declaration order
 * with a presence flag before each nullable Int, and Creator rebuilds the object by reading that
 * same sequence.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

data class RoleItem(        //角色卡实体类
    var nickname:String,
    val age:String,
    val job:String,
    val personality:String,
    val description:String,
    val open:Int,
    val avatarUrl:String,
    val roleId: Int = 0,
    val uid: Int? = 0,
    val type: Int? = 0,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format; any change must be mirrored in
     * Creator.createFromParcel or fields will be read into the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeString(age)
        dest.writeString(job)
        dest.writeString(personality)
        dest.writeString(description)
        dest.writeInt(open)
        dest.writeString(avatarUrl)
        dest.writeInt(roleId)
        // Nullable Ints get a leading flag: uid = 5 writes 1 then 5, while a null uid writes only
        // 0.
        if(uid == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(uid)
        }
        if(type == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(type)
        }
    }

    class Creator : Parcelable.Creator<RoleItem> {
        override fun createFromParcel(parcel: Parcel): RoleItem {
            // Reads follow writeToParcel's order exactly; a flag of 0 yields null without
            // consuming another Int.
            return RoleItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if(parcel.readInt() ==0) null else parcel.readInt(),
                if(parcel.readInt() ==0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RoleItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoleItem> = Creator()
    }
}
