package com.milafen.common.model

import unnamed.MultiTypeItem

data class WrapPayBean(
    val vip: Int,
    val items: List<PayData.Price>
) : MultiTypeItem {
    /**
     * Only vip == 1 yields TYPE_VIP; any other value, including 0, yields TYPE_PRICE.
     */
    override val itemType: Int
        get() = if (vip == 1) TYPE_VIP else TYPE_PRICE

    companion object {
        const val TYPE_VIP = 1
        const val TYPE_PRICE = 2
    }
}
