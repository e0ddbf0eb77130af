package com.milafen.recharge;

/**
 * Android resource IDs for colors, looked up by name; the order of entries carries no meaning, as
 * the numbers show.
 */
public final class R$color {

    public static int black = 2131099726;
    public static int half_transparent = 2131099861;
    public static int purple_200 = 2131100386;
    public static int purple_500 = 2131100387;
    public static int purple_700 = 2131100388;
    public static int teal_200 = 2131100443;
    public static int teal_700 = 2131100444;
    public static int transparent = 2131100482;

    public static int white = 2131100485;
    public static int bg_global_color_12 = 2131099705;
    public static int bg_global_color_20 = 2131099706;
    public static int bg_global_color_40 = 2131099708;
    public static int bg_global_color_50 = 2131099710;
    public static int bg_global_color_60 = 2131099712;
    public static int bg_global_color_70 = 2131099713;
    public static int bg_global_color_80 = 2131099714;
    public static int recharge_num_11_title_bg = 2131100418;
    /**
     * The item_pay_money colors come in select and unselect pairs; the IDs are not in declaration
     * order.
     */
    public static int item_pay_money_bg_color_select = 2131099866;
    public static int item_pay_money_text_color_unselect = 2131099870;
    public static int item_pay_money_text_color = 2131099868;
    public static int item_pay_money_text_color_select = 2131099869;
    public static int item_pay_money_bg_color_unselect = 2131099867;
    public static int item_gift_go_text_color = 2131099865;
    public static int item_gift_go_disable_bg = 2131099864;

    private R$color() {
    }
}
