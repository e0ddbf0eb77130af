package com.milafen.recharge;

/**
 * Android resource IDs for animations; each number must match the packaged resources.
 */
public final class R$anim {

    public static int enter_bottom_to_top = 2130772002;

    public static int exit_bottom_to_top = 2130772003;

    private R$anim() {
    }
}
