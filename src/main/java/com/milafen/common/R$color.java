package com.milafen.common;

/**
 * Color resource IDs, type byte 0x06. Each value is an index into the resource table, not an ARGB
 * color. Pass it to Context.getColor or ContextCompat.getColor to get the color itself. The fields
 * are non-final, so code that reads them cannot switch on them.
 */
public final class R$color {
    public static int bg_dialog_night_mode = 0x7f060037;
    public static int bg_global_color = 0x7f060038;
    public static int bg_global_color_12 = 0x7f060039;
    public static int bg_global_color_20 = 0x7f06003a;
    public static int bg_global_color_30 = 0x7f06003b;
    public static int bg_global_color_40 = 0x7f06003c;
    public static int bg_global_color_5 = 0x7f06003d;
    public static int bg_global_color_50 = 0x7f06003e;
    /**
     * Digits inside a name such as 5F3200 are only part of the identifier. The stored int is an
     * ID, and the color it resolves to comes from the resource files, not from the name.
     */
    public static int bg_global_color_5F3200 = 0x7f06003f;
    public static int bg_global_color_60 = 0x7f060040;
    public static int bg_global_color_70 = 0x7f060041;
    public static int bg_global_color_80 = 0x7f060042;
    public static int bg_global_color_a = 0x7f060043;
    public static int bg_global_color_b = 0x7f060044;
    public static int bg_global_color_black = 0x7f060045;
    public static int bg_global_color_black_40 = 0x7f060046;
    public static int bg_global_color_black_80 = 0x7f060047;
    public static int bg_global_color_c = 0x7f060048;
    public static int bg_global_color_dark = 0x7f060049;
    public static int bg_global_color_gray = 0x7f06004a;
    public static int bg_global_color_home_bg = 0x7f06004b;
    public static int bg_global_color_line = 0x7f06004c;
    public static int bg_global_color_orange = 0x7f06004d;
    public static int black = 0x7f06004e;
    public static int book_cover_module_bg = 0x7f06004f;
    public static int book_cover_text_sign = 0x7f060050;
    /**
     * The entry index jumps from 0x0050 to 0x005d. The skipped indices are colors not declared in
     * this class, so IDs are not contiguous and must never be derived by adding an offset to a
     * neighbour.
     */
    public static int bug_page_robbery = 0x7f06005d;
    public static int colorAccent = 0x7f060067;
    public static int colorPrimary = 0x7f060068;
    public static int colorPrimaryDark = 0x7f060069;
    /**
     * The same rule holds for the color_ entries: the hex-looking suffix never equals the field
     * value. Names differing only by an extra prefix, such as color_0165b8 and color_550165b8, are
     * separate entries with separate IDs.
     */
    public static int color_0159a5 = 0x7f06006a;
    public static int color_0165b8 = 0x7f06006b;
    public static int color_222427 = 0x7f06006c;
    public static int color_4f5356 = 0x7f06006d;
    public static int color_550165b8 = 0x7f06006e;
    public static int color_555555 = 0x7f06006f;
    public static int color_80ffffff = 0x7f060070;
    public static int color_898e92 = 0x7f060071;
    public static int color_8f8e94 = 0x7f060072;
    public static int color_979797 = 0x7f060073;
    public static int color_acb1b6 = 0x7f060074;
    public static int color_b2d0e9 = 0x7f060075;
    public static int color_b8cfe6 = 0x7f060076;
    public static int color_dce0e4 = 0x7f060077;
    public static int color_f0f2f4 = 0x7f060078;
    public static int color_f2af00 = 0x7f060079;
    public static int color_f3f7f8 = 0x7f06007a;
    public static int color_ff5827 = 0x7f06007b;
    public static int color_translucence = 0x7f06007c;
    public static int dialog_bg = 0x7f0600bf;
    public static int dialog_bg_press = 0x7f0600c0;
    public static int dialog_cancel = 0x7f0600c1;
    public static int dialog_confirm = 0x7f0600c2;
    /**
     * These names look like bare hex text but remain valid Java identifiers because they begin
     * with a letter. Their values are still IDs, like every other field here.
     */
    public static int ffdc75 = 0x7f0600d1;
    public static int ffe331 = 0x7f0600d2;
    public static int item_press_layout_menu_main_w = 0x7f0600df;
    public static int item_selector_color_a = 0x7f0600e0;
    public static int line_bokread_single_a = 0x7f0600e1;
    public static int line_color = 0x7f0600e2;
    public static int line_color_new = 0x7f0600e3;
    public static int line_pop_w = 0x7f0600e4;
    public static int line_single = 0x7f0600e5;
    public static int line_single_gaps = 0x7f0600e6;
    /**
     * Each entry and its _night partner are independent IDs. Nothing in this class links them, so
     * whoever reads them has to choose one.
     */
    public static int list_item_tag_left_color = 0x7f0600e9;
    public static int list_item_tag_left_color_night = 0x7f0600ea;
    public static int list_item_tag_right_color = 0x7f0600eb;
    public static int list_item_tag_right_color_night = 0x7f0600ec;
    public static int loading_background_default = 0x7f0600ed;
    /**
     * Another jump, from 0x00ed to 0x02c0, covers entries outside this class.
     */
    public static int navigation_bg_color = 0x7f0602c0;
    public static int navigation_edit_finish_text_color = 0x7f0602c1;
    public static int navigation_edit_text_color = 0x7f0602c2;
    public static int navigation_tab_text_color = 0x7f0602c3;
    public static int navigation_text_color = 0x7f0602c4;
    public static int new_user_gift_package_btn_background = 0x7f0602c5;
    public static int new_user_gift_package_btn_solid_bg_color = 0x7f0602c6;
    public static int new_user_gift_package_btn_text_color = 0x7f0602c7;
    public static int new_user_gift_package_get_success_background = 0x7f0602c8;
    public static int new_user_gift_package_get_success_des_text_color = 0x7f0602c9;
    public static int new_user_gift_package_get_success_item_title_text_color = 0x7f0602ca;
    public static int night_mode_dialog_bg = 0x7f0602cb;
    public static int night_mode_dialog_button_gray = 0x7f0602cc;
    public static int night_mode_dialog_line = 0x7f0602cd;
    public static int night_mode_dialog_stroke = 0x7f0602ce;
    public static int night_mode_dialog_text = 0x7f0602cf;
    public static int night_mode_dialog_text_white = 0x7f0602d0;
    public static int night_mode_dialog_theme = 0x7f0602d1;
    public static int night_mode_dialog_title = 0x7f0602d2;
    public static int pay_half_title_bg_color = 0x7f0602d6;
    public static int pay_half_title_text = 0x7f0602d7;
    public static int pay_state_line = 0x7f0602d8;
    public static int purple_200 = 0x7f0602e2;
    public static int purple_500 = 0x7f0602e3;
    public static int purple_700 = 0x7f0602e4;
    public static int read_background_paperYellow = 0x7f0602e6;
    public static int read_page_novel_buy_lable_text_color_color = 0x7f0602e7;
    public static int reading_bg_pic_1_page = 0x7f0602e8;
    public static int reading_bg_pic_1_page_curl = 0x7f0602e9;
    public static int reading_bg_pic_1_text = 0x7f0602ea;
    public static int reading_bg_pic_1_thf = 0x7f0602eb;
    public static int reading_bg_pic_2_page = 0x7f0602ec;
    public static int reading_bg_pic_2_page_curl = 0x7f0602ed;
    public static int reading_bg_pic_2_text = 0x7f0602ee;
    public static int reading_bg_pic_2_thf = 0x7f0602ef;
    public static int reading_bg_pic_3_page = 0x7f0602f0;
    public static int reading_bg_pic_3_page_curl = 0x7f0602f1;
    public static int reading_bg_pic_3_text = 0x7f0602f2;
    public static int reading_bg_pic_3_thf = 0x7f0602f3;
    public static int reading_page_ad_text_color_night = 0x7f0602f4;
    /**
     * The _l and _n suffixes pair entries field by field, and each member of a pair is its own ID.
     * Removing one member breaks compilation of any caller that names it.
     */
    public static int reading_pay_chapter_btn_bg_color_l = 0x7f0602f5;
    public static int reading_pay_chapter_btn_bg_color_n = 0x7f0602f6;
    public static int reading_pay_chapter_btn_text_color_l = 0x7f0602f7;
    public static int reading_pay_chapter_btn_text_color_n = 0x7f0602f8;
    public static int reading_pay_chapter_charge_badge_btn_bg_color_l = 0x7f0602f9;
    public static int reading_pay_chapter_charge_badge_btn_bg_color_n = 0x7f0602fa;
    public static int reading_pay_chapter_charge_badge_btn_text_color_l = 0x7f0602fb;
    public static int reading_pay_chapter_charge_badge_btn_text_color_n = 0x7f0602fc;
    public static int reading_pay_fuli_activitys = 0x7f0602fd;
    public static int reading_pay_other_chapters_btn_bg_color_l = 0x7f0602fe;
    public static int reading_pay_other_chapters_btn_bg_color_n = 0x7f0602ff;
    public static int reading_pay_other_chapters_btn_text_color_l = 0x7f060300;
    public static int reading_pay_other_chapters_btn_text_color_n = 0x7f060301;
    public static int select_indicator_girl_color = 0x7f060309;
    public static int select_indicator_man_color = 0x7f06030a;
    public static int select_search_bg_color = 0x7f06030b;
    public static int select_vip_search_bg_color = 0x7f06030c;
    public static int select_vip_tab_indicator_color = 0x7f06030d;
    public static int select_vip_tab_search_text_color = 0x7f06030e;
    public static int select_vip_tab_unselect_text_color = 0x7f06030f;
    public static int selected_vip_header_bg = 0x7f060310;
    public static int status_bar_bg = 0x7f060314;
    public static int teal_200 = 0x7f06031b;
    public static int teal_700 = 0x7f06031c;
    public static int text_color_a = 0x7f060320;
    public static int text_color_a_50 = 0x7f060321;
    public static int text_color_a_multi = 0x7f060322;
    public static int text_color_b = 0x7f060323;
    public static int text_color_bokread_a = 0x7f060324;
    public static int text_color_bokread_a_l = 0x7f060325;
    public static int text_color_bokread_a_n = 0x7f060326;
    public static int text_color_bokread_b_l = 0x7f060327;
    public static int text_color_bokread_b_n = 0x7f060328;
    public static int text_color_bokread_c_l = 0x7f060329;
    public static int text_color_bokread_c_n = 0x7f06032a;
    public static int text_color_bokread_d_l = 0x7f06032b;
    public static int text_color_bokread_d_n = 0x7f06032c;
    public static int text_color_bokread_e_l = 0x7f06032d;
    public static int text_color_bokread_e_n = 0x7f06032e;
    public static int text_color_bokread_f_l = 0x7f06032f;
    public static int text_color_bokread_f_n = 0x7f060330;
    public static int text_color_bokread_f_n_disable = 0x7f060331;
    public static int text_color_bokread_f_n_k = 0x7f060332;
    public static int text_color_c = 0x7f060333;
    public static int text_color_d = 0x7f060334;
    public static int text_color_e = 0x7f060335;
    public static int text_color_e_multi = 0x7f060336;
    public static int text_color_g = 0x7f060337;
    public static int text_color_h = 0x7f060338;
    public static int text_color_k = 0x7f060339;
    public static int title_bar_color = 0x7f06033a;
    public static int title_bar_jifen_lottery = 0x7f06033b;
    public static int title_bar_jifenlottery = 0x7f06033c;
    public static int title_bar_my_jifen = 0x7f06033d;
    public static int title_bar_read_challege = 0x7f06033e;
    public static int topic_replay_background_color = 0x7f060341;
    public static int transparent = 0x7f060342;
    public static int transparent_ad_reading_page = 0x7f060343;
    public static int white = 0x7f060345;
    public static int widget_bg = 0x7f060346;
    public static int widget_title = 0x7f060347;
    public static int widget_tv_white = 0x7f060348;

    /**
     * Private constructor: constants only.
     */
    private R$color() {
    }
}
