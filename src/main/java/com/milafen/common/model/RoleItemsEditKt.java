/*
 * Two int codes: RB_PRIVATE is 0, RB_PUBLIC is 1.
 */
package com.milafen.common.model;

public final class RoleItemsEditKt {

    public static final int RB_PRIVATE = 0;
    public static final int RB_PUBLIC = 1;
}
