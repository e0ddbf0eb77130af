package com.milafen.recharge;

/**
 * Android resource IDs for themes, named as the style resources declare them.
 */
public final class R$style {

    public static int Theme_EasouVideo = 2132017748;
    public static int RechargeTranslucentTheme = 2132017548;

    private R$style() {
    }
}
