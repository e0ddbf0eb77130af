/*
 * Carries role items, which default to an empty list, along with success, errorlog and a mutable
 * isLast flag.
 */
package com.milafen.common.model

data class ChatRoles(
    val items: MutableList<RoleItem> = ArrayList<RoleItem>(),
    val errorlog: String,
    val success: Boolean,
    var isLast: Boolean
)
