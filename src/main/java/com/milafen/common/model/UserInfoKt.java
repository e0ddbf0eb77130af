/*
 * One int constant, LOGIN_TYPE, fixed at 20.
 */
package com.milafen.common.model;

public final class UserInfoKt {
    public static final int LOGIN_TYPE = 20;
}
