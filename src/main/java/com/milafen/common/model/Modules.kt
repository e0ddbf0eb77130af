/*
 * Describes a list module with platform version bounds, ordering fields and nested HomeIndexItem
 * entries. It is parcelled for Android and tagged with a view type for a multi-type adapter.
 * getItemType maps id onto one of four layout constants. writeToParcel and CREATOR must follow the
 * same field order, and items travel as a count followed by each element.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Modules(
        val androidEndVersion: Int,
        val androidStartVersion: Int,
        val count: Int,
        val id: Int,
        val iosEndVersion: Int,
        val iosStartVersion: Int,
        val items: List<HomeIndexItem>,
        val name: String,
        val order: Int,
        val recommend: Int,
        val start: Int,
        val waterfall:Int) : Parcelable,MultiItemEntity{
    /**
     * The id doubles as the view type: ids 1 to 4 pass through unchanged, and any other id, for
     * example 7, falls back to VERTICAL (3).
     */
    override fun getItemType(): Int = when (id) {
            BANNER -> {
                BANNER
            }
            HORIZONTAL -> {
                HORIZONTAL
            }
            VERTICAL -> {
                VERTICAL
            }
            RANK -> {
                RANK
            }
            else -> VERTICAL
        }

    companion object {
        val BANNER = 1
        val HORIZONTAL = 2
        val VERTICAL = 3
        val RANK = 4

        @JvmField
        val CREATOR: Parcelable.Creator<Modules> = object : Parcelable.Creator<Modules> {
            override fun createFromParcel(parcel: Parcel): Modules {
                return Modules(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        ArrayList<HomeIndexItem>().apply {
                            // Reads the element count that writeToParcel stored, then decodes that
                            // many HomeIndexItem entries in a row. A count of zero yields an empty
                            // list.
                            repeat(parcel.readInt()){
                                add(HomeIndexItem.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<Modules?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(androidEndVersion)
        dest.writeInt(androidStartVersion)
        dest.writeInt(count)
        dest.writeInt(id)
        dest.writeInt(iosEndVersion)
        dest.writeInt(iosStartVersion)
        // This size prefix tells the reader how many items to decode before it reads name, so it
        // must be written ahead of the items.
        dest.writeInt(items.size)
        items.forEach{
            it.writeToParcel(dest,flags)
        }
        dest.writeString(name)
        dest.writeInt(order)
        dest.writeInt(recommend)
        dest.writeInt(start)
        dest.writeInt(waterfall)
    }
}
