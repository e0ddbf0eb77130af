/*
 * Wraps a list of PayData.Price items as one multi-type adapter entry.
 */
package com.milafen.common.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WrapPayBean(
    val vip: Int,
    val items: List<PayData.Price>
) : MultiItemEntity {
    /**
     * Only vip == 1 maps to TYPE_VIP; any other value, such as 0, gives TYPE_PRICE.
     */
    override fun getItemType(): Int = if (vip == 1) TYPE_VIP else TYPE_PRICE

    companion object {
        const val TYPE_VIP = 1
        const val TYPE_PRICE = 2
    }
}
