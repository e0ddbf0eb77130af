package com.milafen.recharge;

public final class R {
    private R() {
    }

    /**
     * Android resource IDs for animations; each number must match the packaged resources.
     */
    public static final class anim {

        public static int enter_bottom_to_top = 2130772002;

        public static int exit_bottom_to_top = 2130772003;

        private anim() {
        }
    }

    /**
     * Android resource IDs for colors, looked up by name; the order of entries carries no meaning, as
     * the numbers show.
     */
    public static final class color {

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

        private color() {
        }
    }

    /**
     * Android resource IDs for dimensions; the numbers must match the packaged resources.
     */
    public static final class dimen {
        public static int pay_vip_left = 2131166829;
        public static int pay_vip_title_top = 2131166830;
        public static int pay_vip_content_top = 2131166827;
        public static int pay_vip_height = 2131166828;
        public static int pay_item_width = 2131166826;

        private dimen() {
        }
    }

    /**
     * Android resource IDs for drawables, looked up by name.
     */
    public static final class drawable {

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

        private drawable() {
        }
    }

    /**
     * Android resource IDs for views. A layout must declare the ID before findViewById can return a
     * view for it.
     */
    public static final class id {

        public static int content_view = 2131362052;
        public static int close = 2131362027;

        public static int ok_button = 2131362480;
        public static int money = 2131362399;
        public static int days = 2131362074;
        public static int max_height_view = 2131362384;

        /**
         * The balance_ and gift_ IDs sit in one numeric block here, yet are declared apart from each
         * other.
         */
        public static int coupon = 2131362060;
        public static int balance = 2131361933;
        public static int balance_coupon = 2131361934;
        public static int balance_coupon_label = 2131361935;
        public static int list_gift = 2131362324;
        public static int gift_percent = 2131362212;
        public static int gift_go = 2131362210;
        public static int gift_go_text = 2131362211;
        public static int gold_view = 2131362217;
        public static int title_bar = 2131362745;
        public static int tips_title = 2131362742;
        public static int tips_content = 2131362741;
        public static int gold = 2131362214;
        public static int gold_label_view = 2131362215;
        public static int coupon_view = 2131362062;
        public static int coupon_label_view = 2131362061;
        public static int total_view = 2131362761;
        public static int tips = 2131362737;
        public static int price = 2131362523;
        public static int root_view = 2131362569;
        public static int balance_icon = 2131361939;
        public static int balance_line = 2131361940;
        public static int balance_view = 2131361941;
        public static int balance_fresh = 2131361936;
        public static int unit = 2131362852;
        public static int balance_gold = 2131361937;
        public static int balance_gold_label = 2131361938;
        public static int top_view = 2131362757;
        public static int item_view = 2131362293;
        public static int top_right_view = 2131362756;
        public static int top_right_recommend_icon = 2131362754;
        public static int top_right_text = 2131362755;
        public static int webview = 2131362898;
        public static int webview_container = 2131362899;
        public static int list_pay = 2131362328;
        public static int title = 2131362743;
        public static int recyclerView = 2131362536;

        private id() {
        }
    }

    /**
     * Android resource IDs for layouts; pass them to setContentView or an inflater, not to
     * findViewById.
     */
    public static final class layout {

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

        private layout() {
        }
    }

    /**
     * Android resource IDs for mipmap images, looked up by name.
     */
    public static final class mipmap {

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

        private mipmap() {
        }
    }

    /**
     * Android resource IDs for strings, used through getString; the numbers must match the packaged
     * resources.
     */
    public static final class string {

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

        private string() {
        }
    }

    /**
     * Android resource IDs for themes, named as the style resources declare them.
     */
    public static final class style {

        public static int Theme_EasouVideo = 2132017748;
        public static int RechargeTranslucentTheme = 2132017548;

        private style() {
        }
    }
}
