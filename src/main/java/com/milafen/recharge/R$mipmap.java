package com.milafen.recharge;

/**
 * Android resource IDs for mipmap images, looked up by name.
 */
public final class R$mipmap {

    /**
     * gift_coupon has a higher ID than gift_corn_icon below it, so do not rely on declaration
     * order.
     */
    public static int gift_coupon = 2131689523;

    public static int gift_corn_icon = 2131689522;
    public static int gift_gold = 2131689525;
    public static int gift_get = 2131689524;
    public static int gift_no_get = 2131689527;
    public static int gift_image = 2131689526;

    public static int pay_corn_icon = 2131689622;
    public static int ic_launcher = 2131689538;
    public static int ic_launcher_round = 2131689539;
    public static int pay_balance_icon = 2131689620;
    public static int pay_balance_icon2 = 2131689621;
    public static int pay_balance_fresh_button = 2131689619;
    public static int recharge_half_close = 2131689632;
    public static int vip_pay_tips_icon = 2131689675;
    public static int vip_pay_continue_bg_select = 2131689673;
    public static int vip_pay_continue_bg_unselect = 2131689674;

    private R$mipmap() {
    }
}
