/*
 * Bundles a RoleItem with an error log and a success flag.
 */
package com.milafen.common.model

data class CreateRole(
    val item: RoleItem,
    val errorlog: String,
    val success: Boolean)
