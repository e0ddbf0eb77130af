/*
 * Holds one page of the home index (modules, items, a success flag, an error log and whether this
 * is the last page) and parcels the whole page by writing each Modules and HomeIndexItem inline in
 * the same stream. Each list is written as a count followed by its elements, and the private
 * constructor rebuilds it by reading that count and calling the element's CREATOR that many times.
 */
package com.milafen.common.model

import android.os.Parcel
import android.os.Parcelable

data class HomeIndexPage(
    val modules: List<Modules>,
    val items: List<HomeIndexItem> = ArrayList(),
    val success: Boolean,
    val errorlog: String,
    var isLast: Boolean
) : Parcelable {
    /** Parcelable 构造器，按 writeToParcel 顺序读取 */
    private constructor(parcel: Parcel) : this(
        modules = mutableListOf<Modules>().apply {
            // The count prefix drives the loop. For example, a stored 2 reads exactly two Modules
            // before the item count is reached.
            repeat(parcel.readInt()) {
                add(Modules.CREATOR.createFromParcel(parcel))
            }
        },
        items = mutableListOf<HomeIndexItem>().apply {
            repeat(parcel.readInt()) {
                add(HomeIndexItem.createFromParcel(parcel))
            }
        },
        success = parcel.readInt() != 0,
        errorlog = parcel.readString()!!,
        isLast = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    /**
     * Order matters: modules, items, success, errorlog, isLast. The constructor reads them back
     * the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(modules.size)
        modules.forEach { module ->
            module.writeToParcel(dest, flags)
        }
        dest.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(errorlog)
        dest.writeInt(if (isLast) 1 else 0)
    }

    // 没有 id 为 1 的模块时视为没有横幅
    fun isBannerEmpty(): Boolean {
        // find stops at the first module whose id is 1, and an empty modules list also yields
        // true.
        modules.find { it.id == 1 }?.let {
            return false
        }
        return true
    }

    companion object CREATOR : Parcelable.Creator<HomeIndexPage> {
        override fun createFromParcel(parcel: Parcel): HomeIndexPage =
            HomeIndexPage(parcel)

        override fun newArray(size: Int): Array<HomeIndexPage?> =
            arrayOfNulls(size)
    }


}
