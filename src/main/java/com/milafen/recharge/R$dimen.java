package com.milafen.recharge;

/**
 * Android resource IDs for dimensions; the numbers must match the packaged resources.
 */
public final class R$dimen {
    public static int pay_vip_left = 2131166829;
    public static int pay_vip_title_top = 2131166830;
    public static int pay_vip_content_top = 2131166827;
    public static int pay_vip_height = 2131166828;
    public static int pay_item_width = 2131166826;

    private R$dimen() {
    }
}
