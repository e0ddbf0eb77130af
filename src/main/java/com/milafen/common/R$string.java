package com.milafen.common;

/**
 * String resource IDs, type byte 0x13, resolved with getString. Whether an entry contains format
 * specifiers is decided in the resource files, so getString(id, args) must match them without any
 * check from this class.
 */
public final class R$string {
    public static int act_usercenter_middle_text_3 = 0x7f130035;
    public static int act_video_history_text_0 = 0x7f130036;
    public static int ad_no_data = 0x7f13003c;
    public static int ad_pop_window_txt = 0x7f13003d;
    public static int coming_soon = 0x7f130088;
    public static int coming_soon_ed = 0x7f130089;
    public static int common_dialog_cancel = 0x7f13008a;
    public static int common_dialog_content = 0x7f13008b;
    public static int common_dialog_ok = 0x7f13008c;
    public static int common_dialog_title = 0x7f13008d;
    public static int corner_free = 0x7f1300a4;
    public static int corner_trailer = 0x7f1300a5;
    public static int corner_vip = 0x7f1300a6;
    public static int error_page_text_0 = 0x7f1300bb;
    public static int error_page_text_1 = 0x7f1300bc;
    public static int fragment_msg_nothing = 0x7f13010e;
    public static int full_pay_balance = 0x7f130114;
    public static int invite_friends_page_title = 0x7f130142;
    public static int loading_dialog = 0x7f13015d;
    public static int my_scrollview_content_text_5 = 0x7f1301df;
    public static int my_wallet_text = 0x7f1301e1;
    public static int negative_button_text = 0x7f1301e7;
    public static int net_error = 0x7f1301e8;
    public static int no_more_data = 0x7f1301ec;
    public static int open_notifi = 0x7f1301fc;
    public static int pay_text = 0x7f130213;
    public static int permission_fail = 0x7f130215;
    public static int permission_never_fail = 0x7f130216;
    public static int place_hold_str = 0x7f130221;
    public static int push_cancel = 0x7f13022a;
    public static int push_on = 0x7f13022b;
    public static int push_title = 0x7f13022c;
    public static int reserve_success = 0x7f13022f;
    public static int reserve_success_collect_fail = 0x7f130230;
    public static int tv_list_episode_common = 0x7f13033a;
    public static int tv_list_episode_common_2 = 0x7f13033b;
    public static int tv_remind = 0x7f13033c;
    public static int tv_remind_ed = 0x7f13033d;
    public static int un_reserve_success = 0x7f130341;
    public static int un_reserve_success_collect_fail = 0x7f130342;
    public static int user_finish = 0x7f130344;
    public static int user_freshing = 0x7f130345;
    public static int user_loading = 0x7f13034f;
    public static int user_release = 0x7f130356;
    public static int user_update = 0x7f130357;
    public static int video_starting_in_text = 0x7f130360;
    /**
     * Singular and plural forms such as vip_continue_month and vip_continue_months are ordinary
     * strings with separate IDs, not a plurals resource. The caller picks the form for a given
     * count.
     */
    public static int vip_continue_month = 0x7f130361;
    public static int vip_continue_months = 0x7f130362;
    public static int vip_continue_tips2 = 0x7f130364;
    public static int vip_continue_tips_month = 0x7f130365;
    public static int vip_continue_tips_pay = 0x7f130366;
    public static int vip_continue_tips_week = 0x7f130367;
    public static int vip_continue_tips_year = 0x7f130368;
    public static int vip_continue_title = 0x7f130369;
    public static int vip_continue_title_days = 0x7f13036a;
    public static int vip_continue_title_month = 0x7f13036b;
    public static int vip_continue_title_months = 0x7f13036c;
    public static int vip_continue_title_week = 0x7f13036d;
    public static int vip_continue_title_weeks = 0x7f13036e;
    public static int vip_continue_title_year = 0x7f13036f;
    public static int vip_continue_title_years = 0x7f130370;
    public static int vip_continue_week = 0x7f130371;
    public static int vip_continue_weeks = 0x7f130372;
    public static int vip_continue_year = 0x7f130373;
    public static int vip_continue_years = 0x7f130374;

    /**
     * Private constructor: constants only.
     */
    private R$string() {
    }
}
