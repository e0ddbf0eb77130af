package com.milafen.recharge;

/**
 * Android resource IDs for layouts; pass them to setContentView or an inflater, not to
 * findViewById.
 */
public final class R$layout {

    public static int activity_full_pay_layout = 2131558435;
    public static int activity_half_pay_layout = 2131558438;
    public static int activity_hp_web = 2131558439;
    public static int activity_recharge_layout = 2131558448;
    public static int item_gift_adapter = 2131558537;
    public static int item_pay_adapter = 2131558553;
    public static int item_pay_list_gold = 2131558555;
    public static int item_pay_list_vip = 2131558556;
    public static int item_vip_common_pay_adapter = 2131558570;
    public static int item_vip_continue_pay_adapter = 2131558571;

    private R$layout() {
    }
}
