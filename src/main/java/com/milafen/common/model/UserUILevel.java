/*
 * Four user UI levels: VIP user, has coin, no coin, not logged in.
 */
package com.milafen.common.model;

public enum UserUILevel {
    VIP_USER,
    HAS_COIN,
    NO_COIN,
    NO_LOGIN
}
