package com.milafen.recharge;

/**
 * Android resource IDs for strings, used through getString; the numbers must match the packaged
 * resources.
 */
public final class R$string {

    public static int pay_gift_bag_title = 2131952136;
    public static int pay_half_price = 2131952138;
    public static int pay_half_title = 2131952139;
    public static int pay_half_balance = 2131952137;
    public static int full_pay_list_pay_label = 2131951901;

    public static int pay_walf_title = 2131952148;
    public static int pay_check_view_text_0 = 2131952133;

    public static int full_pay_gift_coupon = 2131951894;

    public static int full_pay_gift_gold = 2131951899;
    public static int full_pay_list_gift_label = 2131951900;

    public static int full_pay_balance = 2131951892;

    public static int full_pay_coupon = 2131951893;
    public static int full_pay_tips_title = 2131951903;
    public static int full_pay_tips_content = 2131951902;

    public static int pay_success = 2131952145;
    public static int pay_success_super_gift_package = 2131952146;
    public static int pay_fail = 2131952135;

    public static int charge_intercept_dialog_ok_button = 2131951712;

    public static int half_full_ok_button_text = 2131951922;
    public static int half_pay_balance_info = 2131951923;
    /**
     * These four gift_go strings carry the suffixes 0 to 3 in their names; keep each suffix with
     * its string.
     */
    public static int full_pay_gift_go_disable_3 = 2131951895;
    public static int full_pay_gift_go_has_pay_has_get_2 = 2131951896;
    public static int full_pay_gift_go_has_pay_no_get_1 = 2131951897;
    public static int full_pay_gift_go_no_pay_0 = 2131951898;
    public static int item_pay_first_pay_percent = 2131951949;
    public static int item_pay_vip_text = 2131951953;

    public static int item_pay_vip_percent = 2131951952;

    public static int sync_error = 2131952421;
    public static int google_pay_init_fail = 2131951920;
    public static int google_pay_fail_order = 2131951919;
    public static int google_pay_delay_fresh = 2131951917;
    public static int google_pay_fail_fresh = 2131951918;
    public static int half_pay_set_info_for_chat = 2131951926;
    public static int half_pay_set_info = 2131951925;
    public static int half_pay_balance_info2 = 2131951924;
    public static int item_gift_days = 2131951942;
    public static int item_gift_percent = 2131951943;
    public static int item_pay_coupon = 2131951948;

    public static int item_pay_gold = 2131951950;

    public static int item_pay_money = 2131951951;

    private R$string() {
    }
}
