package com.milafen.recharge;

/**
 * Android resource IDs for drawables, looked up by name.
 */
public final class R$drawable {

    public static int full_pay_balance_bg = 2131231042;
    public static int full_pay_bg = 2131231043;

    public static int half_pay_title_bar_bg = 2131231052;

    public static int half_pay_top_bg = 2131231053;
    public static int ic_launcher_background = 2131231068;
    public static int ic_launcher_foreground = 2131231069;
    public static int pay_cancel_button = 2131231219;
    public static int pay_ok_button = 2131231220;
    /**
     * The item_pay_bg, item_pay_money_bg and item_gift_bottom_bg names each have a base, select
     * and unselect form.
     */
    public static int item_pay_bg = 2131231086;
    public static int item_pay_bg_select = 2131231087;
    public static int item_pay_bg_unselect = 2131231088;
    public static int item_pay_conntine_bg = 2131231089;
    public static int item_pay_corn_icon_bg = 2131231090;
    public static int item_pay_money_bg_unselect = 2131231093;
    public static int item_pay_money_bg_select = 2131231092;
    public static int item_pay_money_bg = 2131231091;
    public static int charge_intercept_dialog_ok_button_bg = 2131230890;
    public static int item_gift_bg = 2131231080;
    public static int item_gift_bottom_bg_unselect = 2131231083;
    public static int item_gift_bottom_bg_select = 2131231082;
    public static int item_gift_bottom_bg = 2131231081;

    private R$drawable() {
    }
}
