package com.milafen.common;

public final class R {
    private R() {
    }

    /**
     * Attribute IDs for the custom XML attributes of this module's views. Each value has the form
     * 0xPPTTEEEE: package 0x7f, type byte 0x04 for attributes, then the entry index. The fields are
     * static but not final, so they are read at runtime and cannot be used as switch case labels.
     */
    public static final class attr {
        public static int aspectRatioX = 0x7f040046;
        public static int aspectRatioY = 0x7f040047;
        public static int background = 0x7f040051;
        public static int bg_color = 0x7f040089;
        public static int bottomText = 0x7f040091;
        public static int bottomTextColor = 0x7f040092;
        public static int bottomTextVisible = 0x7f040093;
        public static int emptyImage = 0x7f0401a7;
        public static int emptyPaddingBottom = 0x7f0401a8;
        public static int emptyText = 0x7f0401a9;
        public static int fixAspectRatio = 0x7f0401f1;
        public static int guidelines = 0x7f040228;
        public static int imageResource = 0x7f04024d;
        public static int leftIcon = 0x7f0402d4;
        public static int leftIconVisible = 0x7f0402d5;
        public static int leftText = 0x7f0402d6;
        public static int leftTextBold = 0x7f0402d7;
        public static int leftTextColor = 0x7f0402d8;
        public static int leftTextSize = 0x7f0402d9;
        public static int leftVisible = 0x7f0402da;
        public static int middleText = 0x7f040337;
        public static int middleTextBold = 0x7f040338;
        public static int middleTextColor = 0x7f040339;
        public static int middleTextVisible = 0x7f04033a;
        public static int rightIcon = 0x7f0403cb;
        public static int rightIconL = 0x7f0403cc;
        public static int rightIconVisible = 0x7f0403cd;
        public static int rightText = 0x7f0403ce;
        public static int rightTextBold = 0x7f0403cf;
        public static int rightTextColor = 0x7f0403d0;
        public static int rightTextSize = 0x7f0403d1;
        public static int rightVisible = 0x7f0403d2;
        public static int showDividerLine = 0x7f0403fa;
        public static int showStatusBar = 0x7f040400;
        public static int webViewCache = 0x7f040538;

        /**
         * Private constructor: the class only holds constants and is never instantiated.
         */
        private attr() {
        }
    }

    /**
     * Color resource IDs, type byte 0x06. Each value is an index into the resource table, not an ARGB
     * color. Pass it to Context.getColor or ContextCompat.getColor to get the color itself. The fields
     * are non-final, so code that reads them cannot switch on them.
     */
    public static final class color {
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
        private color() {
        }
    }

    /**
     * Holds integer resource IDs for dimension values, one public static field per name. Each field is
     * an ID, not a length, so a caller resolves it through the platform Resources, for example
     * getDimensionPixelSize, to get pixels. Editing a number here does not change the resource it
     * points to. It only makes the field name a different ID, or one that resolves to nothing.
     */
    public static final class dimen {
        /**
         * The fields are static but not final, so none is a compile-time constant. Java then rejects
         * them as switch case labels and annotation values, and callers read the field at run time
         * instead of inlining the number. Making them final would change both behaviours.
         */
        public static int bookshelf_banner_margin = 2131165276;
        /**
         * Each half-step name in this table sits one ID above its whole-step partner. For example,
         * dp_0_5 = 2131165361 follows dp_0 = 2131165360, and dp_1_5 = 2131165363 follows dp_1 =
         * 2131165362. Nothing here enforces that, so look up dp_N_5 by name rather than adding 1 to
         * dp_N.
         */
        public static int dp_0_5 = 2131165361;
        public static int dp_1 = 2131165362;
        public static int dp_1_5 = 2131165363;
        /**
         * IDs do not rise with the number in the name, so no ID can be computed from a dp value. dp_2
         * = 2131165584 is larger than dp_10 = 2131165364 and dp_100 = 2131165366. The same holds
         * further down: dp_199_5 = 2131165583 sits just below dp_2.
         */
        public static int dp_2 = 2131165584;
        public static int dp_2_5 = 2131165585;
        public static int dp_3 = 2131165806;
        public static int dp_3_5 = 2131165807;
        public static int dp_4 = 2131166028;
        public static int dp_4_5 = 2131166029;
        public static int dp_5 = 2131166250;
        public static int dp_5_5 = 2131166251;
        public static int dp_6 = 2131166272;
        public static int dp_6_5 = 2131166273;
        public static int dp_7 = 2131166294;
        public static int dp_7_5 = 2131166295;
        public static int dp_8 = 2131166316;
        public static int dp_8_5 = 2131166317;
        public static int dp_9 = 2131166338;
        public static int dp_9_5 = 2131166339;
        /**
         * dp_10, dp_100 and dp_101 take 2131165364, 2131165366 and 2131165368. The two-digit and
         * three-digit names sharing a leading "1" interleave in one ID run, while their textual order
         * in this file is numeric. Reordering the declarations changes nothing about which ID a name
         * holds.
         */
        public static int dp_10 = 2131165364;
        public static int dp_10_5 = 2131165365;
        public static int dp_11 = 2131165386;
        public static int dp_11_5 = 2131165387;
        public static int dp_12 = 2131165408;
        public static int dp_12_5 = 2131165409;
        public static int dp_13 = 2131165430;
        public static int dp_13_5 = 2131165431;
        public static int dp_14 = 2131165452;
        public static int dp_14_5 = 2131165453;
        public static int dp_15 = 2131165474;
        public static int dp_15_5 = 2131165475;
        public static int dp_16 = 2131165496;
        public static int dp_16_5 = 2131165497;
        public static int dp_17 = 2131165518;
        public static int dp_17_5 = 2131165519;
        public static int dp_18 = 2131165540;
        public static int dp_18_5 = 2131165541;
        public static int dp_19 = 2131165562;
        public static int dp_19_5 = 2131165563;
        /**
         * dp_20 = 2131165586 sits between dp_2_5 = 2131165585 and dp_200 = 2131165588. A gap in the ID
         * sequence at any point in this file means another name took that slot, not that a resource is
         * missing.
         */
        public static int dp_20 = 2131165586;
        public static int dp_20_5 = 2131165587;
        public static int dp_21 = 2131165608;
        public static int dp_21_5 = 2131165609;
        public static int dp_22 = 2131165630;
        public static int dp_22_5 = 2131165631;
        public static int dp_23 = 2131165652;
        public static int dp_23_5 = 2131165653;
        public static int dp_24 = 2131165674;
        public static int dp_24_5 = 2131165675;
        public static int dp_25 = 2131165696;
        public static int dp_25_5 = 2131165697;
        public static int dp_26 = 2131165718;
        public static int dp_26_5 = 2131165719;
        public static int dp_27 = 2131165740;
        public static int dp_27_5 = 2131165741;
        public static int dp_28 = 2131165762;
        public static int dp_28_5 = 2131165763;
        public static int dp_29 = 2131165784;
        public static int dp_29_5 = 2131165785;
        public static int dp_30 = 2131165808;
        public static int dp_30_5 = 2131165809;
        public static int dp_31 = 2131165830;
        public static int dp_31_5 = 2131165831;
        public static int dp_32 = 2131165852;
        public static int dp_32_5 = 2131165853;
        public static int dp_33 = 2131165874;
        public static int dp_33_5 = 2131165875;
        public static int dp_34 = 2131165896;
        public static int dp_34_5 = 2131165897;
        public static int dp_35 = 2131165918;
        public static int dp_35_5 = 2131165919;
        public static int dp_36 = 2131165940;
        public static int dp_36_5 = 2131165941;
        public static int dp_37 = 2131165962;
        public static int dp_37_5 = 2131165963;
        public static int dp_38 = 2131165984;
        public static int dp_38_5 = 2131165985;
        public static int dp_39 = 2131166006;
        public static int dp_39_5 = 2131166007;
        public static int dp_40 = 2131166030;
        public static int dp_40_5 = 2131166031;
        public static int dp_41 = 2131166052;
        public static int dp_41_5 = 2131166053;
        public static int dp_42 = 2131166074;
        public static int dp_42_5 = 2131166075;
        public static int dp_43 = 2131166096;
        public static int dp_43_5 = 2131166097;
        public static int dp_44 = 2131166118;
        public static int dp_44_5 = 2131166119;
        public static int dp_45 = 2131166140;
        public static int dp_45_5 = 2131166141;
        public static int dp_46 = 2131166162;
        public static int dp_46_5 = 2131166163;
        public static int dp_47 = 2131166184;
        public static int dp_47_5 = 2131166185;
        public static int dp_48 = 2131166206;
        public static int dp_48_5 = 2131166207;
        public static int dp_49 = 2131166228;
        public static int dp_49_5 = 2131166229;
        /**
         * From dp_50 onward the three-digit names stop at 499_5. The run dp_50 to dp_59_5 takes
         * 2131166252 to 2131166271 with no interleaving, because no dp_5xx names exist. Asking for a
         * size outside 0 to 499_5, such as dp_500, fails at compile time because no such field is
         * declared.
         */
        public static int dp_50 = 2131166252;
        public static int dp_50_5 = 2131166253;
        public static int dp_51 = 2131166254;
        public static int dp_51_5 = 2131166255;
        public static int dp_52 = 2131166256;
        public static int dp_52_5 = 2131166257;
        public static int dp_53 = 2131166258;
        public static int dp_53_5 = 2131166259;
        public static int dp_54 = 2131166260;
        public static int dp_54_5 = 2131166261;
        public static int dp_55 = 2131166262;
        public static int dp_55_5 = 2131166263;
        public static int dp_56 = 2131166264;
        public static int dp_56_5 = 2131166265;
        public static int dp_57 = 2131166266;
        public static int dp_57_5 = 2131166267;
        public static int dp_58 = 2131166268;
        public static int dp_58_5 = 2131166269;
        public static int dp_59 = 2131166270;
        public static int dp_59_5 = 2131166271;
        public static int dp_60 = 2131166274;
        public static int dp_60_5 = 2131166275;
        public static int dp_61 = 2131166276;
        public static int dp_61_5 = 2131166277;
        public static int dp_62 = 2131166278;
        public static int dp_62_5 = 2131166279;
        public static int dp_63 = 2131166280;
        public static int dp_63_5 = 2131166281;
        public static int dp_64 = 2131166282;
        public static int dp_64_5 = 2131166283;
        public static int dp_65 = 2131166284;
        public static int dp_65_5 = 2131166285;
        public static int dp_66 = 2131166286;
        public static int dp_66_5 = 2131166287;
        public static int dp_67 = 2131166288;
        public static int dp_67_5 = 2131166289;
        public static int dp_68 = 2131166290;
        public static int dp_68_5 = 2131166291;
        public static int dp_69 = 2131166292;
        public static int dp_69_5 = 2131166293;
        public static int dp_70 = 2131166296;
        public static int dp_70_5 = 2131166297;
        public static int dp_71 = 2131166298;
        public static int dp_71_5 = 2131166299;
        public static int dp_72 = 2131166300;
        public static int dp_72_5 = 2131166301;
        public static int dp_73 = 2131166302;
        public static int dp_73_5 = 2131166303;
        public static int dp_74 = 2131166304;
        public static int dp_74_5 = 2131166305;
        public static int dp_75 = 2131166306;
        public static int dp_75_5 = 2131166307;
        public static int dp_76 = 2131166308;
        public static int dp_76_5 = 2131166309;
        public static int dp_77 = 2131166310;
        public static int dp_77_5 = 2131166311;
        public static int dp_78 = 2131166312;
        public static int dp_78_5 = 2131166313;
        public static int dp_79 = 2131166314;
        public static int dp_79_5 = 2131166315;
        public static int dp_80 = 2131166318;
        public static int dp_80_5 = 2131166319;
        public static int dp_81 = 2131166320;
        public static int dp_81_5 = 2131166321;
        public static int dp_82 = 2131166322;
        public static int dp_82_5 = 2131166323;
        public static int dp_83 = 2131166324;
        public static int dp_83_5 = 2131166325;
        public static int dp_84 = 2131166326;
        public static int dp_84_5 = 2131166327;
        public static int dp_85 = 2131166328;
        public static int dp_85_5 = 2131166329;
        public static int dp_86 = 2131166330;
        public static int dp_86_5 = 2131166331;
        public static int dp_87 = 2131166332;
        public static int dp_87_5 = 2131166333;
        public static int dp_88 = 2131166334;
        public static int dp_88_5 = 2131166335;
        public static int dp_89 = 2131166336;
        public static int dp_89_5 = 2131166337;
        public static int dp_90 = 2131166340;
        public static int dp_90_5 = 2131166341;
        public static int dp_91 = 2131166342;
        public static int dp_91_5 = 2131166343;
        public static int dp_92 = 2131166344;
        public static int dp_92_5 = 2131166345;
        public static int dp_93 = 2131166346;
        public static int dp_93_5 = 2131166347;
        public static int dp_94 = 2131166348;
        public static int dp_94_5 = 2131166349;
        public static int dp_95 = 2131166350;
        public static int dp_95_5 = 2131166351;
        public static int dp_96 = 2131166352;
        public static int dp_96_5 = 2131166353;
        public static int dp_97 = 2131166354;
        public static int dp_97_5 = 2131166355;
        public static int dp_98 = 2131166356;
        public static int dp_98_5 = 2131166357;
        public static int dp_99 = 2131166358;
        public static int dp_99_5 = 2131166359;
        /**
         * dp_100 = 2131165366 is only two above dp_10 = 2131165364. A lookup keyed on the ID must use
         * exact equality; range checks such as "ID between dp_10 and dp_20" would pick up many
         * three-digit names.
         */
        public static int dp_100 = 2131165366;
        public static int dp_100_5 = 2131165367;
        public static int dp_101 = 2131165368;
        public static int dp_101_5 = 2131165369;
        public static int dp_102 = 2131165370;
        public static int dp_102_5 = 2131165371;
        public static int dp_103 = 2131165372;
        public static int dp_103_5 = 2131165373;
        public static int dp_104 = 2131165374;
        public static int dp_104_5 = 2131165375;
        public static int dp_105 = 2131165376;
        public static int dp_105_5 = 2131165377;
        public static int dp_106 = 2131165378;
        public static int dp_106_5 = 2131165379;
        public static int dp_107 = 2131165380;
        public static int dp_107_5 = 2131165381;
        public static int dp_108 = 2131165382;
        public static int dp_108_5 = 2131165383;
        public static int dp_109 = 2131165384;
        public static int dp_109_5 = 2131165385;
        public static int dp_110 = 2131165388;
        public static int dp_110_5 = 2131165389;
        public static int dp_111 = 2131165390;
        public static int dp_111_5 = 2131165391;
        public static int dp_112 = 2131165392;
        public static int dp_112_5 = 2131165393;
        public static int dp_113 = 2131165394;
        public static int dp_113_5 = 2131165395;
        public static int dp_114 = 2131165396;
        public static int dp_114_5 = 2131165397;
        public static int dp_115 = 2131165398;
        public static int dp_115_5 = 2131165399;
        public static int dp_116 = 2131165400;
        public static int dp_116_5 = 2131165401;
        public static int dp_117 = 2131165402;
        public static int dp_117_5 = 2131165403;
        public static int dp_118 = 2131165404;
        public static int dp_118_5 = 2131165405;
        public static int dp_119 = 2131165406;
        public static int dp_119_5 = 2131165407;
        public static int dp_120 = 2131165410;
        public static int dp_120_5 = 2131165411;
        public static int dp_121 = 2131165412;
        public static int dp_121_5 = 2131165413;
        public static int dp_122 = 2131165414;
        public static int dp_122_5 = 2131165415;
        public static int dp_123 = 2131165416;
        public static int dp_123_5 = 2131165417;
        public static int dp_124 = 2131165418;
        public static int dp_124_5 = 2131165419;
        public static int dp_125 = 2131165420;
        public static int dp_125_5 = 2131165421;
        public static int dp_126 = 2131165422;
        public static int dp_126_5 = 2131165423;
        public static int dp_127 = 2131165424;
        public static int dp_127_5 = 2131165425;
        public static int dp_128 = 2131165426;
        public static int dp_128_5 = 2131165427;
        public static int dp_129 = 2131165428;
        public static int dp_129_5 = 2131165429;
        public static int dp_130 = 2131165432;
        public static int dp_130_5 = 2131165433;
        public static int dp_131 = 2131165434;
        public static int dp_131_5 = 2131165435;
        public static int dp_132 = 2131165436;
        public static int dp_132_5 = 2131165437;
        public static int dp_133 = 2131165438;
        public static int dp_133_5 = 2131165439;
        public static int dp_134 = 2131165440;
        public static int dp_134_5 = 2131165441;
        public static int dp_135 = 2131165442;
        public static int dp_135_5 = 2131165443;
        public static int dp_136 = 2131165444;
        public static int dp_136_5 = 2131165445;
        public static int dp_137 = 2131165446;
        public static int dp_137_5 = 2131165447;
        public static int dp_138 = 2131165448;
        public static int dp_138_5 = 2131165449;
        public static int dp_139 = 2131165450;
        public static int dp_139_5 = 2131165451;
        public static int dp_140 = 2131165454;
        public static int dp_140_5 = 2131165455;
        public static int dp_141 = 2131165456;
        public static int dp_141_5 = 2131165457;
        public static int dp_142 = 2131165458;
        public static int dp_142_5 = 2131165459;
        public static int dp_143 = 2131165460;
        public static int dp_143_5 = 2131165461;
        public static int dp_144 = 2131165462;
        public static int dp_144_5 = 2131165463;
        public static int dp_145 = 2131165464;
        public static int dp_145_5 = 2131165465;
        public static int dp_146 = 2131165466;
        public static int dp_146_5 = 2131165467;
        public static int dp_147 = 2131165468;
        public static int dp_147_5 = 2131165469;
        public static int dp_148 = 2131165470;
        public static int dp_148_5 = 2131165471;
        public static int dp_149 = 2131165472;
        public static int dp_149_5 = 2131165473;
        public static int dp_150 = 2131165476;
        public static int dp_150_5 = 2131165477;
        public static int dp_151 = 2131165478;
        public static int dp_151_5 = 2131165479;
        public static int dp_152 = 2131165480;
        public static int dp_152_5 = 2131165481;
        public static int dp_153 = 2131165482;
        public static int dp_153_5 = 2131165483;
        public static int dp_154 = 2131165484;
        public static int dp_154_5 = 2131165485;
        public static int dp_155 = 2131165486;
        public static int dp_155_5 = 2131165487;
        public static int dp_156 = 2131165488;
        public static int dp_156_5 = 2131165489;
        public static int dp_157 = 2131165490;
        public static int dp_157_5 = 2131165491;
        public static int dp_158 = 2131165492;
        public static int dp_158_5 = 2131165493;
        public static int dp_159 = 2131165494;
        public static int dp_159_5 = 2131165495;
        public static int dp_160 = 2131165498;
        public static int dp_160_5 = 2131165499;
        public static int dp_161 = 2131165500;
        public static int dp_161_5 = 2131165501;
        public static int dp_162 = 2131165502;
        public static int dp_162_5 = 2131165503;
        public static int dp_163 = 2131165504;
        public static int dp_163_5 = 2131165505;
        public static int dp_164 = 2131165506;
        public static int dp_164_5 = 2131165507;
        public static int dp_165 = 2131165508;
        public static int dp_165_5 = 2131165509;
        public static int dp_166 = 2131165510;
        public static int dp_166_5 = 2131165511;
        public static int dp_167 = 2131165512;
        public static int dp_167_5 = 2131165513;
        public static int dp_168 = 2131165514;
        public static int dp_168_5 = 2131165515;
        public static int dp_169 = 2131165516;
        public static int dp_169_5 = 2131165517;
        public static int dp_170 = 2131165520;
        public static int dp_170_5 = 2131165521;
        public static int dp_171 = 2131165522;
        public static int dp_171_5 = 2131165523;
        public static int dp_172 = 2131165524;
        public static int dp_172_5 = 2131165525;
        public static int dp_173 = 2131165526;
        public static int dp_173_5 = 2131165527;
        public static int dp_174 = 2131165528;
        public static int dp_174_5 = 2131165529;
        public static int dp_175 = 2131165530;
        public static int dp_175_5 = 2131165531;
        public static int dp_176 = 2131165532;
        public static int dp_176_5 = 2131165533;
        public static int dp_177 = 2131165534;
        public static int dp_177_5 = 2131165535;
        public static int dp_178 = 2131165536;
        public static int dp_178_5 = 2131165537;
        public static int dp_179 = 2131165538;
        public static int dp_179_5 = 2131165539;
        public static int dp_180 = 2131165542;
        public static int dp_180_5 = 2131165543;
        public static int dp_181 = 2131165544;
        public static int dp_181_5 = 2131165545;
        public static int dp_182 = 2131165546;
        public static int dp_182_5 = 2131165547;
        public static int dp_183 = 2131165548;
        public static int dp_183_5 = 2131165549;
        public static int dp_184 = 2131165550;
        public static int dp_184_5 = 2131165551;
        public static int dp_185 = 2131165552;
        public static int dp_185_5 = 2131165553;
        public static int dp_186 = 2131165554;
        public static int dp_186_5 = 2131165555;
        public static int dp_187 = 2131165556;
        public static int dp_187_5 = 2131165557;
        public static int dp_188 = 2131165558;
        public static int dp_188_5 = 2131165559;
        public static int dp_189 = 2131165560;
        public static int dp_189_5 = 2131165561;
        public static int dp_190 = 2131165564;
        public static int dp_190_5 = 2131165565;
        public static int dp_191 = 2131165566;
        public static int dp_191_5 = 2131165567;
        public static int dp_192 = 2131165568;
        public static int dp_192_5 = 2131165569;
        public static int dp_193 = 2131165570;
        public static int dp_193_5 = 2131165571;
        public static int dp_194 = 2131165572;
        public static int dp_194_5 = 2131165573;
        public static int dp_195 = 2131165574;
        public static int dp_195_5 = 2131165575;
        public static int dp_196 = 2131165576;
        public static int dp_196_5 = 2131165577;
        public static int dp_197 = 2131165578;
        public static int dp_197_5 = 2131165579;
        public static int dp_198 = 2131165580;
        public static int dp_198_5 = 2131165581;
        public static int dp_199 = 2131165582;
        public static int dp_199_5 = 2131165583;
        public static int dp_200 = 2131165588;
        public static int dp_200_5 = 2131165589;
        public static int dp_201 = 2131165590;
        public static int dp_201_5 = 2131165591;
        public static int dp_202 = 2131165592;
        public static int dp_202_5 = 2131165593;
        public static int dp_203 = 2131165594;
        public static int dp_203_5 = 2131165595;
        public static int dp_204 = 2131165596;
        public static int dp_204_5 = 2131165597;
        public static int dp_205 = 2131165598;
        public static int dp_205_5 = 2131165599;
        public static int dp_206 = 2131165600;
        public static int dp_206_5 = 2131165601;
        public static int dp_207 = 2131165602;
        public static int dp_207_5 = 2131165603;
        public static int dp_208 = 2131165604;
        public static int dp_208_5 = 2131165605;
        public static int dp_209 = 2131165606;
        public static int dp_209_5 = 2131165607;
        public static int dp_210 = 2131165610;
        public static int dp_210_5 = 2131165611;
        public static int dp_211 = 2131165612;
        public static int dp_211_5 = 2131165613;
        public static int dp_212 = 2131165614;
        public static int dp_212_5 = 2131165615;
        public static int dp_213 = 2131165616;
        public static int dp_213_5 = 2131165617;
        public static int dp_214 = 2131165618;
        public static int dp_214_5 = 2131165619;
        public static int dp_215 = 2131165620;
        public static int dp_215_5 = 2131165621;
        public static int dp_216 = 2131165622;
        public static int dp_216_5 = 2131165623;
        public static int dp_217 = 2131165624;
        public static int dp_217_5 = 2131165625;
        public static int dp_218 = 2131165626;
        public static int dp_218_5 = 2131165627;
        public static int dp_219 = 2131165628;
        public static int dp_219_5 = 2131165629;
        public static int dp_220 = 2131165632;
        public static int dp_220_5 = 2131165633;
        public static int dp_221 = 2131165634;
        public static int dp_221_5 = 2131165635;
        public static int dp_222 = 2131165636;
        public static int dp_222_5 = 2131165637;
        public static int dp_223 = 2131165638;
        public static int dp_223_5 = 2131165639;
        public static int dp_224 = 2131165640;
        public static int dp_224_5 = 2131165641;
        public static int dp_225 = 2131165642;
        public static int dp_225_5 = 2131165643;
        public static int dp_226 = 2131165644;
        public static int dp_226_5 = 2131165645;
        public static int dp_227 = 2131165646;
        public static int dp_227_5 = 2131165647;
        public static int dp_228 = 2131165648;
        public static int dp_228_5 = 2131165649;
        public static int dp_229 = 2131165650;
        public static int dp_229_5 = 2131165651;
        public static int dp_230 = 2131165654;
        public static int dp_230_5 = 2131165655;
        public static int dp_231 = 2131165656;
        public static int dp_231_5 = 2131165657;
        public static int dp_232 = 2131165658;
        public static int dp_232_5 = 2131165659;
        public static int dp_233 = 2131165660;
        public static int dp_233_5 = 2131165661;
        public static int dp_234 = 2131165662;
        public static int dp_234_5 = 2131165663;
        public static int dp_235 = 2131165664;
        public static int dp_235_5 = 2131165665;
        public static int dp_236 = 2131165666;
        public static int dp_236_5 = 2131165667;
        public static int dp_237 = 2131165668;
        public static int dp_237_5 = 2131165669;
        public static int dp_238 = 2131165670;
        public static int dp_238_5 = 2131165671;
        public static int dp_239 = 2131165672;
        public static int dp_239_5 = 2131165673;
        public static int dp_240 = 2131165676;
        public static int dp_240_5 = 2131165677;
        public static int dp_241 = 2131165678;
        public static int dp_241_5 = 2131165679;
        public static int dp_242 = 2131165680;
        public static int dp_242_5 = 2131165681;
        public static int dp_243 = 2131165682;
        public static int dp_243_5 = 2131165683;
        public static int dp_244 = 2131165684;
        public static int dp_244_5 = 2131165685;
        public static int dp_245 = 2131165686;
        public static int dp_245_5 = 2131165687;
        public static int dp_246 = 2131165688;
        public static int dp_246_5 = 2131165689;
        public static int dp_247 = 2131165690;
        public static int dp_247_5 = 2131165691;
        public static int dp_248 = 2131165692;
        public static int dp_248_5 = 2131165693;
        public static int dp_249 = 2131165694;
        public static int dp_249_5 = 2131165695;
        public static int dp_250 = 2131165698;
        public static int dp_250_5 = 2131165699;
        public static int dp_251 = 2131165700;
        public static int dp_251_5 = 2131165701;
        public static int dp_252 = 2131165702;
        public static int dp_252_5 = 2131165703;
        public static int dp_253 = 2131165704;
        public static int dp_253_5 = 2131165705;
        public static int dp_254 = 2131165706;
        public static int dp_254_5 = 2131165707;
        public static int dp_255 = 2131165708;
        public static int dp_255_5 = 2131165709;
        public static int dp_256 = 2131165710;
        public static int dp_256_5 = 2131165711;
        public static int dp_257 = 2131165712;
        public static int dp_257_5 = 2131165713;
        public static int dp_258 = 2131165714;
        public static int dp_258_5 = 2131165715;
        public static int dp_259 = 2131165716;
        public static int dp_259_5 = 2131165717;
        public static int dp_260 = 2131165720;
        public static int dp_260_5 = 2131165721;
        public static int dp_261 = 2131165722;
        public static int dp_261_5 = 2131165723;
        public static int dp_262 = 2131165724;
        public static int dp_262_5 = 2131165725;
        public static int dp_263 = 2131165726;
        public static int dp_263_5 = 2131165727;
        public static int dp_264 = 2131165728;
        public static int dp_264_5 = 2131165729;
        public static int dp_265 = 2131165730;
        public static int dp_265_5 = 2131165731;
        public static int dp_266 = 2131165732;
        public static int dp_266_5 = 2131165733;
        public static int dp_267 = 2131165734;
        public static int dp_267_5 = 2131165735;
        public static int dp_268 = 2131165736;
        public static int dp_268_5 = 2131165737;
        public static int dp_269 = 2131165738;
        public static int dp_269_5 = 2131165739;
        public static int dp_270 = 2131165742;
        public static int dp_270_5 = 2131165743;
        public static int dp_271 = 2131165744;
        public static int dp_271_5 = 2131165745;
        public static int dp_272 = 2131165746;
        public static int dp_272_5 = 2131165747;
        public static int dp_273 = 2131165748;
        public static int dp_273_5 = 2131165749;
        public static int dp_274 = 2131165750;
        public static int dp_274_5 = 2131165751;
        public static int dp_275 = 2131165752;
        public static int dp_275_5 = 2131165753;
        public static int dp_276 = 2131165754;
        public static int dp_276_5 = 2131165755;
        public static int dp_277 = 2131165756;
        public static int dp_277_5 = 2131165757;
        public static int dp_278 = 2131165758;
        public static int dp_278_5 = 2131165759;
        public static int dp_279 = 2131165760;
        public static int dp_279_5 = 2131165761;
        public static int dp_280 = 2131165764;
        public static int dp_280_5 = 2131165765;
        public static int dp_281 = 2131165766;
        public static int dp_281_5 = 2131165767;
        public static int dp_282 = 2131165768;
        public static int dp_282_5 = 2131165769;
        public static int dp_283 = 2131165770;
        public static int dp_283_5 = 2131165771;
        public static int dp_284 = 2131165772;
        public static int dp_284_5 = 2131165773;
        public static int dp_285 = 2131165774;
        public static int dp_285_5 = 2131165775;
        public static int dp_286 = 2131165776;
        public static int dp_286_5 = 2131165777;
        public static int dp_287 = 2131165778;
        public static int dp_287_5 = 2131165779;
        public static int dp_288 = 2131165780;
        public static int dp_288_5 = 2131165781;
        public static int dp_289 = 2131165782;
        public static int dp_289_5 = 2131165783;
        public static int dp_290 = 2131165786;
        public static int dp_290_5 = 2131165787;
        public static int dp_291 = 2131165788;
        public static int dp_291_5 = 2131165789;
        public static int dp_292 = 2131165790;
        public static int dp_292_5 = 2131165791;
        public static int dp_293 = 2131165792;
        public static int dp_293_5 = 2131165793;
        public static int dp_294 = 2131165794;
        public static int dp_294_5 = 2131165795;
        public static int dp_295 = 2131165796;
        public static int dp_295_5 = 2131165797;
        public static int dp_296 = 2131165798;
        public static int dp_296_5 = 2131165799;
        public static int dp_297 = 2131165800;
        public static int dp_297_5 = 2131165801;
        public static int dp_298 = 2131165802;
        public static int dp_298_5 = 2131165803;
        public static int dp_299 = 2131165804;
        public static int dp_299_5 = 2131165805;
        public static int dp_300 = 2131165810;
        public static int dp_300_5 = 2131165811;
        public static int dp_301 = 2131165812;
        public static int dp_301_5 = 2131165813;
        public static int dp_302 = 2131165814;
        public static int dp_302_5 = 2131165815;
        public static int dp_303 = 2131165816;
        public static int dp_303_5 = 2131165817;
        public static int dp_304 = 2131165818;
        public static int dp_304_5 = 2131165819;
        public static int dp_305 = 2131165820;
        public static int dp_305_5 = 2131165821;
        public static int dp_306 = 2131165822;
        public static int dp_306_5 = 2131165823;
        public static int dp_307 = 2131165824;
        public static int dp_307_5 = 2131165825;
        public static int dp_308 = 2131165826;
        public static int dp_308_5 = 2131165827;
        public static int dp_309 = 2131165828;
        public static int dp_309_5 = 2131165829;
        public static int dp_310 = 2131165832;
        public static int dp_310_5 = 2131165833;
        public static int dp_311 = 2131165834;
        public static int dp_311_5 = 2131165835;
        public static int dp_312 = 2131165836;
        public static int dp_312_5 = 2131165837;
        public static int dp_313 = 2131165838;
        public static int dp_313_5 = 2131165839;
        public static int dp_314 = 2131165840;
        public static int dp_314_5 = 2131165841;
        public static int dp_315 = 2131165842;
        public static int dp_315_5 = 2131165843;
        public static int dp_316 = 2131165844;
        public static int dp_316_5 = 2131165845;
        public static int dp_317 = 2131165846;
        public static int dp_317_5 = 2131165847;
        public static int dp_318 = 2131165848;
        public static int dp_318_5 = 2131165849;
        public static int dp_319 = 2131165850;
        public static int dp_319_5 = 2131165851;
        public static int dp_320 = 2131165854;
        public static int dp_320_5 = 2131165855;
        public static int dp_321 = 2131165856;
        public static int dp_321_5 = 2131165857;
        public static int dp_322 = 2131165858;
        public static int dp_322_5 = 2131165859;
        public static int dp_323 = 2131165860;
        public static int dp_323_5 = 2131165861;
        public static int dp_324 = 2131165862;
        public static int dp_324_5 = 2131165863;
        public static int dp_325 = 2131165864;
        public static int dp_325_5 = 2131165865;
        public static int dp_326 = 2131165866;
        public static int dp_326_5 = 2131165867;
        public static int dp_327 = 2131165868;
        public static int dp_327_5 = 2131165869;
        public static int dp_328 = 2131165870;
        public static int dp_328_5 = 2131165871;
        public static int dp_329 = 2131165872;
        public static int dp_329_5 = 2131165873;
        public static int dp_330 = 2131165876;
        public static int dp_330_5 = 2131165877;
        public static int dp_331 = 2131165878;
        public static int dp_331_5 = 2131165879;
        public static int dp_332 = 2131165880;
        public static int dp_332_5 = 2131165881;
        public static int dp_333 = 2131165882;
        public static int dp_333_5 = 2131165883;
        public static int dp_334 = 2131165884;
        public static int dp_334_5 = 2131165885;
        public static int dp_335 = 2131165886;
        public static int dp_335_5 = 2131165887;
        public static int dp_336 = 2131165888;
        public static int dp_336_5 = 2131165889;
        public static int dp_337 = 2131165890;
        public static int dp_337_5 = 2131165891;
        public static int dp_338 = 2131165892;
        public static int dp_338_5 = 2131165893;
        public static int dp_339 = 2131165894;
        public static int dp_339_5 = 2131165895;
        public static int dp_340 = 2131165898;
        public static int dp_340_5 = 2131165899;
        public static int dp_341 = 2131165900;
        public static int dp_341_5 = 2131165901;
        public static int dp_342 = 2131165902;
        public static int dp_342_5 = 2131165903;
        public static int dp_343 = 2131165904;
        public static int dp_343_5 = 2131165905;
        public static int dp_344 = 2131165906;
        public static int dp_344_5 = 2131165907;
        public static int dp_345 = 2131165908;
        public static int dp_345_5 = 2131165909;
        public static int dp_346 = 2131165910;
        public static int dp_346_5 = 2131165911;
        public static int dp_347 = 2131165912;
        public static int dp_347_5 = 2131165913;
        public static int dp_348 = 2131165914;
        public static int dp_348_5 = 2131165915;
        public static int dp_349 = 2131165916;
        public static int dp_349_5 = 2131165917;
        public static int dp_350 = 2131165920;
        public static int dp_350_5 = 2131165921;
        public static int dp_351 = 2131165922;
        public static int dp_351_5 = 2131165923;
        public static int dp_352 = 2131165924;
        public static int dp_352_5 = 2131165925;
        public static int dp_353 = 2131165926;
        public static int dp_353_5 = 2131165927;
        public static int dp_354 = 2131165928;
        public static int dp_354_5 = 2131165929;
        public static int dp_355 = 2131165930;
        public static int dp_355_5 = 2131165931;
        public static int dp_356 = 2131165932;
        public static int dp_356_5 = 2131165933;
        public static int dp_357 = 2131165934;
        public static int dp_357_5 = 2131165935;
        public static int dp_358 = 2131165936;
        public static int dp_358_5 = 2131165937;
        public static int dp_359 = 2131165938;
        public static int dp_359_5 = 2131165939;
        public static int dp_360 = 2131165942;
        public static int dp_360_5 = 2131165943;
        public static int dp_361 = 2131165944;
        public static int dp_361_5 = 2131165945;
        public static int dp_362 = 2131165946;
        public static int dp_362_5 = 2131165947;
        public static int dp_363 = 2131165948;
        public static int dp_363_5 = 2131165949;
        public static int dp_364 = 2131165950;
        public static int dp_364_5 = 2131165951;
        public static int dp_365 = 2131165952;
        public static int dp_365_5 = 2131165953;
        public static int dp_366 = 2131165954;
        public static int dp_366_5 = 2131165955;
        public static int dp_367 = 2131165956;
        public static int dp_367_5 = 2131165957;
        public static int dp_368 = 2131165958;
        public static int dp_368_5 = 2131165959;
        public static int dp_369 = 2131165960;
        public static int dp_369_5 = 2131165961;
        public static int dp_370 = 2131165964;
        public static int dp_370_5 = 2131165965;
        public static int dp_371 = 2131165966;
        public static int dp_371_5 = 2131165967;
        public static int dp_372 = 2131165968;
        public static int dp_372_5 = 2131165969;
        public static int dp_373 = 2131165970;
        public static int dp_373_5 = 2131165971;
        public static int dp_374 = 2131165972;
        public static int dp_374_5 = 2131165973;
        public static int dp_375 = 2131165974;
        public static int dp_375_5 = 2131165975;
        public static int dp_376 = 2131165976;
        public static int dp_376_5 = 2131165977;
        public static int dp_377 = 2131165978;
        public static int dp_377_5 = 2131165979;
        public static int dp_378 = 2131165980;
        public static int dp_378_5 = 2131165981;
        public static int dp_379 = 2131165982;
        public static int dp_379_5 = 2131165983;
        public static int dp_380 = 2131165986;
        public static int dp_380_5 = 2131165987;
        public static int dp_381 = 2131165988;
        public static int dp_381_5 = 2131165989;
        public static int dp_382 = 2131165990;
        public static int dp_382_5 = 2131165991;
        public static int dp_383 = 2131165992;
        public static int dp_383_5 = 2131165993;
        public static int dp_384 = 2131165994;
        public static int dp_384_5 = 2131165995;
        public static int dp_385 = 2131165996;
        public static int dp_385_5 = 2131165997;
        public static int dp_386 = 2131165998;
        public static int dp_386_5 = 2131165999;
        public static int dp_387 = 2131166000;
        public static int dp_387_5 = 2131166001;
        public static int dp_388 = 2131166002;
        public static int dp_388_5 = 2131166003;
        public static int dp_389 = 2131166004;
        public static int dp_389_5 = 2131166005;
        public static int dp_390 = 2131166008;
        public static int dp_390_5 = 2131166009;
        public static int dp_391 = 2131166010;
        public static int dp_391_5 = 2131166011;
        public static int dp_392 = 2131166012;
        public static int dp_392_5 = 2131166013;
        public static int dp_393 = 2131166014;
        public static int dp_393_5 = 2131166015;
        public static int dp_394 = 2131166016;
        public static int dp_394_5 = 2131166017;
        public static int dp_395 = 2131166018;
        public static int dp_395_5 = 2131166019;
        public static int dp_396 = 2131166020;
        public static int dp_396_5 = 2131166021;
        public static int dp_397 = 2131166022;
        public static int dp_397_5 = 2131166023;
        public static int dp_398 = 2131166024;
        public static int dp_398_5 = 2131166025;
        public static int dp_399 = 2131166026;
        public static int dp_399_5 = 2131166027;
        public static int dp_400 = 2131166032;
        public static int dp_400_5 = 2131166033;
        public static int dp_401 = 2131166034;
        public static int dp_401_5 = 2131166035;
        public static int dp_402 = 2131166036;
        public static int dp_402_5 = 2131166037;
        public static int dp_403 = 2131166038;
        public static int dp_403_5 = 2131166039;
        public static int dp_404 = 2131166040;
        public static int dp_404_5 = 2131166041;
        public static int dp_405 = 2131166042;
        public static int dp_405_5 = 2131166043;
        public static int dp_406 = 2131166044;
        public static int dp_406_5 = 2131166045;
        public static int dp_407 = 2131166046;
        public static int dp_407_5 = 2131166047;
        public static int dp_408 = 2131166048;
        public static int dp_408_5 = 2131166049;
        public static int dp_409 = 2131166050;
        public static int dp_409_5 = 2131166051;
        public static int dp_410 = 2131166054;
        public static int dp_410_5 = 2131166055;
        public static int dp_411 = 2131166056;
        public static int dp_411_5 = 2131166057;
        public static int dp_412 = 2131166058;
        public static int dp_412_5 = 2131166059;
        public static int dp_413 = 2131166060;
        public static int dp_413_5 = 2131166061;
        public static int dp_414 = 2131166062;
        public static int dp_414_5 = 2131166063;
        public static int dp_415 = 2131166064;
        public static int dp_415_5 = 2131166065;
        public static int dp_416 = 2131166066;
        public static int dp_416_5 = 2131166067;
        public static int dp_417 = 2131166068;
        public static int dp_417_5 = 2131166069;
        public static int dp_418 = 2131166070;
        public static int dp_418_5 = 2131166071;
        public static int dp_419 = 2131166072;
        public static int dp_419_5 = 2131166073;
        public static int dp_420 = 2131166076;
        public static int dp_420_5 = 2131166077;
        public static int dp_421 = 2131166078;
        public static int dp_421_5 = 2131166079;
        public static int dp_422 = 2131166080;
        public static int dp_422_5 = 2131166081;
        public static int dp_423 = 2131166082;
        public static int dp_423_5 = 2131166083;
        public static int dp_424 = 2131166084;
        public static int dp_424_5 = 2131166085;
        public static int dp_425 = 2131166086;
        public static int dp_425_5 = 2131166087;
        public static int dp_426 = 2131166088;
        public static int dp_426_5 = 2131166089;
        public static int dp_427 = 2131166090;
        public static int dp_427_5 = 2131166091;
        public static int dp_428 = 2131166092;
        public static int dp_428_5 = 2131166093;
        public static int dp_429 = 2131166094;
        public static int dp_429_5 = 2131166095;
        public static int dp_430 = 2131166098;
        public static int dp_430_5 = 2131166099;
        public static int dp_431 = 2131166100;
        public static int dp_431_5 = 2131166101;
        public static int dp_432 = 2131166102;
        public static int dp_432_5 = 2131166103;
        public static int dp_433 = 2131166104;
        public static int dp_433_5 = 2131166105;
        public static int dp_434 = 2131166106;
        public static int dp_434_5 = 2131166107;
        public static int dp_435 = 2131166108;
        public static int dp_435_5 = 2131166109;
        public static int dp_436 = 2131166110;
        public static int dp_436_5 = 2131166111;
        public static int dp_437 = 2131166112;
        public static int dp_437_5 = 2131166113;
        public static int dp_438 = 2131166114;
        public static int dp_438_5 = 2131166115;
        public static int dp_439 = 2131166116;
        public static int dp_439_5 = 2131166117;
        public static int dp_440 = 2131166120;
        public static int dp_440_5 = 2131166121;
        public static int dp_441 = 2131166122;
        public static int dp_441_5 = 2131166123;
        public static int dp_442 = 2131166124;
        public static int dp_442_5 = 2131166125;
        public static int dp_443 = 2131166126;
        public static int dp_443_5 = 2131166127;
        public static int dp_444 = 2131166128;
        public static int dp_444_5 = 2131166129;
        public static int dp_445 = 2131166130;
        public static int dp_445_5 = 2131166131;
        public static int dp_446 = 2131166132;
        public static int dp_446_5 = 2131166133;
        public static int dp_447 = 2131166134;
        public static int dp_447_5 = 2131166135;
        public static int dp_448 = 2131166136;
        public static int dp_448_5 = 2131166137;
        public static int dp_449 = 2131166138;
        public static int dp_449_5 = 2131166139;
        public static int dp_450 = 2131166142;
        public static int dp_450_5 = 2131166143;
        public static int dp_451 = 2131166144;
        public static int dp_451_5 = 2131166145;
        public static int dp_452 = 2131166146;
        public static int dp_452_5 = 2131166147;
        public static int dp_453 = 2131166148;
        public static int dp_453_5 = 2131166149;
        public static int dp_454 = 2131166150;
        public static int dp_454_5 = 2131166151;
        public static int dp_455 = 2131166152;
        public static int dp_455_5 = 2131166153;
        public static int dp_456 = 2131166154;
        public static int dp_456_5 = 2131166155;
        public static int dp_457 = 2131166156;
        public static int dp_457_5 = 2131166157;
        public static int dp_458 = 2131166158;
        public static int dp_458_5 = 2131166159;
        public static int dp_459 = 2131166160;
        public static int dp_459_5 = 2131166161;
        public static int dp_460 = 2131166164;
        public static int dp_460_5 = 2131166165;
        public static int dp_461 = 2131166166;
        public static int dp_461_5 = 2131166167;
        public static int dp_462 = 2131166168;
        public static int dp_462_5 = 2131166169;
        public static int dp_463 = 2131166170;
        public static int dp_463_5 = 2131166171;
        public static int dp_464 = 2131166172;
        public static int dp_464_5 = 2131166173;
        public static int dp_465 = 2131166174;
        public static int dp_465_5 = 2131166175;
        public static int dp_466 = 2131166176;
        public static int dp_466_5 = 2131166177;
        public static int dp_467 = 2131166178;
        public static int dp_467_5 = 2131166179;
        public static int dp_468 = 2131166180;
        public static int dp_468_5 = 2131166181;
        public static int dp_469 = 2131166182;
        public static int dp_469_5 = 2131166183;
        public static int dp_470 = 2131166186;
        public static int dp_470_5 = 2131166187;
        public static int dp_471 = 2131166188;
        public static int dp_471_5 = 2131166189;
        public static int dp_472 = 2131166190;
        public static int dp_472_5 = 2131166191;
        public static int dp_473 = 2131166192;
        public static int dp_473_5 = 2131166193;
        public static int dp_474 = 2131166194;
        public static int dp_474_5 = 2131166195;
        public static int dp_475 = 2131166196;
        public static int dp_475_5 = 2131166197;
        public static int dp_476 = 2131166198;
        public static int dp_476_5 = 2131166199;
        public static int dp_477 = 2131166200;
        public static int dp_477_5 = 2131166201;
        public static int dp_478 = 2131166202;
        public static int dp_478_5 = 2131166203;
        public static int dp_479 = 2131166204;
        public static int dp_479_5 = 2131166205;
        public static int dp_480 = 2131166208;
        public static int dp_480_5 = 2131166209;
        public static int dp_481 = 2131166210;
        public static int dp_481_5 = 2131166211;
        public static int dp_482 = 2131166212;
        public static int dp_482_5 = 2131166213;
        public static int dp_483 = 2131166214;
        public static int dp_483_5 = 2131166215;
        public static int dp_484 = 2131166216;
        public static int dp_484_5 = 2131166217;
        public static int dp_485 = 2131166218;
        public static int dp_485_5 = 2131166219;
        public static int dp_486 = 2131166220;
        public static int dp_486_5 = 2131166221;
        public static int dp_487 = 2131166222;
        public static int dp_487_5 = 2131166223;
        public static int dp_488 = 2131166224;
        public static int dp_488_5 = 2131166225;
        public static int dp_489 = 2131166226;
        public static int dp_489_5 = 2131166227;
        public static int dp_490 = 2131166230;
        public static int dp_490_5 = 2131166231;
        public static int dp_491 = 2131166232;
        public static int dp_491_5 = 2131166233;
        public static int dp_492 = 2131166234;
        public static int dp_492_5 = 2131166235;
        public static int dp_493 = 2131166236;
        public static int dp_493_5 = 2131166237;
        public static int dp_494 = 2131166238;
        public static int dp_494_5 = 2131166239;
        public static int dp_495 = 2131166240;
        public static int dp_495_5 = 2131166241;
        public static int dp_496 = 2131166242;
        public static int dp_496_5 = 2131166243;
        public static int dp_497 = 2131166244;
        public static int dp_497_5 = 2131166245;
        public static int dp_498 = 2131166246;
        public static int dp_498_5 = 2131166247;
        public static int dp_499 = 2131166248;
        public static int dp_499_5 = 2131166249;
        /**
         * dp_0 is declared last among the dp fields, yet its ID 2131165360 is the lowest of them, one
         * below dp_0_5 = 2131165361. Declaration order in this class carries no meaning.
         */
        public static int dp_0 = 2131165360;
        /**
         * The named layout dimensions that follow hold IDs above every dp field, for example
         * list_image_corner = 2131166410 against dp_99_5 = 2131166359. Only the name ties a field to
         * its resource.
         */
        public static int list_image_corner = 2131166410;
        public static int list_image_height = 2131166411;
        public static int list_image_width = 2131166412;
        public static int margin_width_a = 2131166569;
        public static int margin_width_b = 2131166570;
        public static int margin_width_c = 2131166571;
        public static int margin_width_topic_item = 2131166572;
        /**
         * Names such as my_level_viewpager_hight and my_vip_avatar_hight must be used exactly as
         * spelled. Correcting the spelling here alone would leave the field out of step with the
         * resource of that name.
         */
        public static int my_level_viewpager_card1_marginBottom = 2131166805;
        public static int my_level_viewpager_card1_marginTop = 2131166806;
        public static int my_level_viewpager_hight = 2131166807;
        public static int my_vip_avatar_hight = 2131166808;
        public static int my_vip_avatar_width = 2131166809;
        public static int native_page_ad_item_vertical_margin = 2131166810;
        /**
         * The sp fields cover 0 to 99 with no half steps. They follow the same string-like ID order as
         * the dp fields: sp_0 = 2131166838, sp_1 = 2131166839, then sp_10 = 2131166840 before sp_2 =
         * 2131166850.
         */
        public static int sp_0 = 2131166838;
        public static int sp_1 = 2131166839;
        /**
         * sp_2 = 2131166850 lands after sp_19 = 2131166849 and before sp_20 = 2131166851. So "sp_N"
         * and "sp_(N+1)" are not adjacent IDs for single-digit N.
         */
        public static int sp_2 = 2131166850;
        public static int sp_3 = 2131166861;
        public static int sp_4 = 2131166872;
        public static int sp_5 = 2131166883;
        public static int sp_6 = 2131166894;
        public static int sp_7 = 2131166905;
        public static int sp_8 = 2131166916;
        public static int sp_9 = 2131166927;
        /**
         * sp_10 through sp_19 take the ten IDs 2131166840 to 2131166849 directly after sp_1. Each
         * later decade keeps this pattern, starting one past its single-digit name, for example sp_30
         * = 2131166862 after sp_3 = 2131166861.
         */
        public static int sp_10 = 2131166840;
        public static int sp_11 = 2131166841;
        public static int sp_12 = 2131166842;
        public static int sp_13 = 2131166843;
        public static int sp_14 = 2131166844;
        public static int sp_15 = 2131166845;
        public static int sp_16 = 2131166846;
        public static int sp_17 = 2131166847;
        public static int sp_18 = 2131166848;
        public static int sp_19 = 2131166849;
        public static int sp_20 = 2131166851;
        public static int sp_21 = 2131166852;
        public static int sp_22 = 2131166853;
        public static int sp_23 = 2131166854;
        public static int sp_24 = 2131166855;
        public static int sp_25 = 2131166856;
        public static int sp_26 = 2131166857;
        public static int sp_27 = 2131166858;
        public static int sp_28 = 2131166859;
        public static int sp_29 = 2131166860;
        public static int sp_30 = 2131166862;
        public static int sp_31 = 2131166863;
        public static int sp_32 = 2131166864;
        public static int sp_33 = 2131166865;
        public static int sp_34 = 2131166866;
        public static int sp_35 = 2131166867;
        public static int sp_36 = 2131166868;
        public static int sp_37 = 2131166869;
        public static int sp_38 = 2131166870;
        public static int sp_39 = 2131166871;
        public static int sp_40 = 2131166873;
        public static int sp_41 = 2131166874;
        public static int sp_42 = 2131166875;
        public static int sp_43 = 2131166876;
        public static int sp_44 = 2131166877;
        public static int sp_45 = 2131166878;
        public static int sp_46 = 2131166879;
        public static int sp_47 = 2131166880;
        public static int sp_48 = 2131166881;
        public static int sp_49 = 2131166882;
        public static int sp_50 = 2131166884;
        public static int sp_51 = 2131166885;
        public static int sp_52 = 2131166886;
        public static int sp_53 = 2131166887;
        public static int sp_54 = 2131166888;
        public static int sp_55 = 2131166889;
        public static int sp_56 = 2131166890;
        public static int sp_57 = 2131166891;
        public static int sp_58 = 2131166892;
        public static int sp_59 = 2131166893;
        public static int sp_60 = 2131166895;
        public static int sp_61 = 2131166896;
        public static int sp_62 = 2131166897;
        public static int sp_63 = 2131166898;
        public static int sp_64 = 2131166899;
        public static int sp_65 = 2131166900;
        public static int sp_66 = 2131166901;
        public static int sp_67 = 2131166902;
        public static int sp_68 = 2131166903;
        public static int sp_69 = 2131166904;
        public static int sp_70 = 2131166906;
        public static int sp_71 = 2131166907;
        public static int sp_72 = 2131166908;
        public static int sp_73 = 2131166909;
        public static int sp_74 = 2131166910;
        public static int sp_75 = 2131166911;
        public static int sp_76 = 2131166912;
        public static int sp_77 = 2131166913;
        public static int sp_78 = 2131166914;
        public static int sp_79 = 2131166915;
        public static int sp_80 = 2131166917;
        public static int sp_81 = 2131166918;
        public static int sp_82 = 2131166919;
        public static int sp_83 = 2131166920;
        public static int sp_84 = 2131166921;
        public static int sp_85 = 2131166922;
        public static int sp_86 = 2131166923;
        public static int sp_87 = 2131166924;
        public static int sp_88 = 2131166925;
        public static int sp_89 = 2131166926;
        public static int sp_90 = 2131166928;
        public static int sp_91 = 2131166929;
        public static int sp_92 = 2131166930;
        public static int sp_93 = 2131166931;
        public static int sp_94 = 2131166932;
        public static int sp_95 = 2131166933;
        public static int sp_96 = 2131166934;
        public static int sp_97 = 2131166935;
        public static int sp_98 = 2131166936;
        public static int sp_99 = 2131166937;
        /**
         * The text_size fields run 0 to 24 and then single letters a to k. Their IDs follow name order
         * rather than size: text_size_1 = 2131166957, text_size_10 = 2131166958, text_size_2 =
         * 2131166968.
         */
        public static int text_size_0 = 2131166956;
        public static int text_size_1 = 2131166957;
        /**
         * text_size_10 to text_size_19 sit between text_size_1 and text_size_2, taking 2131166958 to
         * 2131166967. Code that steps through sizes by adding 1 to an ID would jump from 1 straight to
         * 10.
         */
        public static int text_size_10 = 2131166958;
        public static int text_size_11 = 2131166959;
        public static int text_size_12 = 2131166960;
        public static int text_size_13 = 2131166961;
        public static int text_size_14 = 2131166962;
        public static int text_size_15 = 2131166963;
        public static int text_size_16 = 2131166964;
        public static int text_size_17 = 2131166965;
        public static int text_size_18 = 2131166966;
        public static int text_size_19 = 2131166967;
        public static int text_size_2 = 2131166968;
        public static int text_size_20 = 2131166969;
        public static int text_size_21 = 2131166970;
        public static int text_size_22 = 2131166971;
        public static int text_size_23 = 2131166972;
        public static int text_size_24 = 2131166973;
        public static int text_size_3 = 2131166974;
        public static int text_size_4 = 2131166975;
        public static int text_size_5 = 2131166976;
        public static int text_size_6 = 2131166977;
        public static int text_size_7 = 2131166978;
        public static int text_size_8 = 2131166979;
        public static int text_size_9 = 2131166980;
        /**
         * The lettered names take the IDs right after text_size_9 = 2131166980, from text_size_a =
         * 2131166981 to text_size_k = 2131166991. They must be resolved by name like the numbered
         * ones.
         */
        public static int text_size_a = 2131166981;
        public static int text_size_b = 2131166982;
        public static int text_size_c = 2131166983;
        public static int text_size_d = 2131166984;
        public static int text_size_e = 2131166985;
        public static int text_size_f = 2131166986;
        public static int text_size_g = 2131166987;
        public static int text_size_h = 2131166988;
        public static int text_size_i = 2131166989;
        public static int text_size_j = 2131166990;
        public static int text_size_k = 2131166991;
        /**
         * The three view_title fields hold 2131167002 to 2131167004, the highest IDs in this class. No
         * dimension name beyond these exists here.
         */
        public static int view_title_button_menu_width_height = 2131167002;
        public static int view_title_height = 2131167003;
        public static int view_title_padding_left_right = 2131167004;

        /**
         * The private constructor stops instances from being made. All access goes through the static
         * fields.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource IDs, type byte 0x08. The int is not a Drawable; resolve it with getDrawable or
     * ContextCompat.getDrawable. The fields are non-final, so they are read at runtime and are not
     * constant expressions.
     */
    public static final class drawable {
        public static int book_list_item_selector = 0x7f08009d;
        public static int common_dialog_bg = 0x7f0800c5;
        public static int crop_btn_select_selector = 0x7f0800da;
        public static int dialog_loading_bg = 0x7f0800e8;
        public static int free_style_bg = 0x7f08013f;
        public static int free_style_bg_big = 0x7f080140;
        public static int free_style_bg_small = 0x7f080141;
        public static int grey_btn = 0x7f080149;
        /**
         * Night variants such as grey_btn_night are separate entries with their own IDs.
         */
        public static int grey_btn_night = 0x7f08014a;
        public static int h5_web_status_background_selector = 0x7f08014b;
        public static int ic_back = 0x7f080153;
        public static int ic_launcher_background = 0x7f08015c;
        public static int ic_launcher_foreground = 0x7f08015d;
        public static int item_selector = 0x7f080176;
        public static int my_tool_info_arrow = 0x7f0801dd;
        public static int new_background = 0x7f0801df;
        public static int new_background2 = 0x7f0801e0;
        public static int new_background3 = 0x7f0801e1;
        public static int orange_btn = 0x7f0801f1;
        public static int orange_btn_night = 0x7f0801f2;
        public static int public_button_gray = 0x7f0801f8;
        public static int public_button_orange = 0x7f0801f9;
        public static int push_pop_background_shap = 0x7f080204;
        public static int push_pop_btn_cancle = 0x7f080205;
        public static int push_pop_btn_ok = 0x7f080206;
        public static int selector_act_history_item_check = 0x7f08020b;
        public static int tip_toast_bg_conner_4 = 0x7f080286;
        public static int trailer_style_bg = 0x7f08028a;
        public static int trailer_style_bg_5 = 0x7f08028b;
        public static int trailer_style_bg_6 = 0x7f08028c;
        public static int vip_style_bg = 0x7f080295;
        public static int vip_style_bg_big = 0x7f080296;
        public static int vip_style_bg_small = 0x7f080297;

        /**
         * Private constructor: holder of constants only.
         */
        private drawable() {
        }
    }

    /**
     * View IDs, type byte 0x0a, used with findViewById and as android:id values in layouts. One ID may
     * appear in several layouts, and findViewById returns the first match in the searched subtree.
     * Because the fields are non-final, code in this module must branch on view IDs with if/else
     * rather than switch.
     */
    public static final class id {
        public static int CropImageView = 0x7f0a0008;
        public static int CropOverlayView = 0x7f0a0009;
        public static int ImageView_image = 0x7f0a000d;
        public static int ad_advertiser = 0x7f0a0055;
        public static int ad_app_icon = 0x7f0a0056;
        public static int ad_body = 0x7f0a0057;
        public static int ad_call_to_action = 0x7f0a0058;
        public static int ad_frame = 0x7f0a005b;
        public static int ad_headline = 0x7f0a005c;
        public static int ad_media = 0x7f0a005d;
        public static int ad_price = 0x7f0a005f;
        public static int ad_stars = 0x7f0a0060;
        public static int ad_store = 0x7f0a0061;
        public static int ad_view = 0x7f0a0062;
        public static int cancel = 0x7f0a00bf;
        /**
         * These are IDs in the same table. View.setTag(int, Object) accepts only application resource
         * IDs like these as keys and throws for other ints.
         */
        public static int click_debounce_action = 0x7f0a00e6;
        public static int click_time_stamp = 0x7f0a00e7;
        public static int coin_count_text = 0x7f0a00ed;
        public static int container = 0x7f0a0100;
        public static int content = 0x7f0a0101;
        public static int divider_line = 0x7f0a0134;
        public static int game_title = 0x7f0a019d;
        public static int immersion_status_bar_view = 0x7f0a01df;
        public static int ivImage = 0x7f0a01f7;
        public static int iv_left_icon = 0x7f0a01fe;
        public static int ll_back_layer = 0x7f0a021c;
        public static int ll_right_layer = 0x7f0a0226;
        public static int loading_error_linear = 0x7f0a0232;
        public static int loading_error_reload = 0x7f0a0233;
        public static int loading_error_setting = 0x7f0a0234;
        public static int loading_progress1 = 0x7f0a0236;
        public static int nav_status_bar = 0x7f0a028c;
        public static int night_view = 0x7f0a02a1;
        public static int off = 0x7f0a02ab;
        public static int ok = 0x7f0a02af;
        public static int on = 0x7f0a02b1;
        public static int onTouch = 0x7f0a02b4;
        public static int pop_window_txt = 0x7f0a02d4;
        public static int pull_to_refresh_image_list = 0x7f0a02df;
        public static int pull_to_refresh_text_list = 0x7f0a02e0;
        /**
         * push_cancel also exists in R.string with a different value. Both are plain ints, so passing
         * this one to getString compiles, but it fails at runtime because the ID is not a string
         * entry.
         */
        public static int push_cancel = 0x7f0a02e1;
        public static int push_open = 0x7f0a02e2;
        public static int refresh_button = 0x7f0a02ea;
        public static int retry_button = 0x7f0a02f1;
        public static int right_iv_icon = 0x7f0a02fa;
        public static int right_iv_icon_l = 0x7f0a02fb;
        public static int root = 0x7f0a0306;
        public static int root_view = 0x7f0a0309;
        public static int show_video_button = 0x7f0a033e;
        public static int start_muted_checkbox = 0x7f0a0371;
        public static int status = 0x7f0a0375;
        public static int status_bar = 0x7f0a0376;
        public static int timer = 0x7f0a03af;
        public static int tip_toast_txt = 0x7f0a03b0;
        public static int title = 0x7f0a03b7;
        public static int title_bar = 0x7f0a03b9;
        public static int toast = 0x7f0a03bc;
        public static int tvMsg = 0x7f0a03d8;
        public static int tv_left = 0x7f0a03f6;
        public static int tv_loading_progress = 0x7f0a03f7;
        public static int tv_middle = 0x7f0a03fb;
        public static int tv_right = 0x7f0a040b;
        public static int videostatus_text = 0x7f0a0439;
        public static int webview = 0x7f0a0452;
        public static int webview_container = 0x7f0a0453;

        /**
         * Private constructor: never instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource IDs, type byte 0x0d, passed to setContentView or LayoutInflater.inflate. Pairs
     * such as error_page and error_page_night are separate layouts with separate IDs.
     */
    public static final class layout {
        public static int activity_banner = 0x7f0d001e;
        public static int activity_common_web = 0x7f0d0021;
        public static int activity_h5_web = 0x7f0d0025;
        public static int activity_interstitial = 0x7f0d0028;
        public static int activity_native = 0x7f0d002e;
        public static int activity_reward = 0x7f0d0032;
        public static int activity_rewarded_interstitial = 0x7f0d0033;
        public static int ad_unified = 0x7f0d003c;
        public static int dialog_ad = 0x7f0d005a;
        public static int dialog_loading = 0x7f0d0060;
        public static int error_page = 0x7f0d0069;
        public static int error_page_night = 0x7f0d006a;
        public static int free_tip_pop_layout = 0x7f0d0080;
        public static int image_act_crop_image = 0x7f0d0082;
        public static int image_crop_imageview = 0x7f0d0083;
        public static int layout_common_dialog = 0x7f0d00b2;
        public static int layout_title_bar = 0x7f0d00b6;
        public static int loading_page = 0x7f0d00b8;
        public static int loading_page_night = 0x7f0d00b9;
        public static int pull_to_refresh_header_new = 0x7f0d0124;
        public static int push_pop_layout = 0x7f0d0125;
        public static int widget_tips_toast = 0x7f0d0147;

        /**
         * Private constructor: constants only.
         */
        private layout() {
        }
    }

    /**
     * Mipmap resource IDs, type byte 0x0f. They are loaded with the same getDrawable calls as
     * drawables, but their images are kept in every density when resources are split by density.
     */
    public static final class mipmap {
        public static int compaign_discount_float_icon = 0x7f0f0013;
        public static int compaign_discount_float_text = 0x7f0f0014;
        public static int compaign_discount_icon = 0x7f0f0015;
        public static int compaign_discount_text = 0x7f0f0016;
        public static int crop_image_titlebar_bg = 0x7f0f0017;
        public static int crop_select = 0x7f0f0018;
        public static int crop_select_press = 0x7f0f0019;
        public static int crop_white_fork = 0x7f0f001a;
        public static int crop_white_fork_press = 0x7f0f001b;
        /**
         * The plain and _circle or _round launcher entries are separate IDs, and nothing here chooses
         * between them.
         */
        public static int es_launcher = 0x7f0f002a;
        public static int es_launcher_circle = 0x7f0f002b;
        public static int h5_web_status_disable = 0x7f0f0038;
        public static int h5_web_status_enable = 0x7f0f0039;
        public static int ic_launcher = 0x7f0f0042;
        public static int ic_launcher_round = 0x7f0f0043;
        public static int ic_loading = 0x7f0f0044;
        public static int invite_friends_bg = 0x7f0f006d;
        public static int loadingfail_pic = 0x7f0f0078;
        public static int loadingfail_pic_night = 0x7f0f0079;
        public static int short_new_icon = 0x7f0f00a7;
        public static int short_new_icon_banner = 0x7f0f00a8;
        public static int title_back_black = 0x7f0f00bf;
        public static int vip_book_recommend_selected = 0x7f0f00c7;
        public static int vip_book_recommend_unselected = 0x7f0f00c8;
        public static int vip_pay_continue_bg_select = 0x7f0f00c9;
        public static int vip_pay_continue_bg_unselect = 0x7f0f00ca;
        public static int white_pale_close = 0x7f0f00cc;
        public static int widget_toast_success = 0x7f0f00cd;
        public static int widget_toast_warning = 0x7f0f00ce;

        /**
         * Private constructor: never instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * String resource IDs, type byte 0x13, resolved with getString. Whether an entry contains format
     * specifiers is decided in the resource files, so getString(id, args) must match them without any
     * check from this class.
     */
    public static final class string {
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
        private string() {
        }
    }

    /**
     * Style and theme IDs, type byte 0x14, passed to setTheme or to constructors that take a theme ID.
     */
    public static final class style {
        public static int Theme_EasouVideo = 0x7f140254;
        public static int dialog = 0x7f140483;
        public static int free_style = 0x7f140484;
        public static int free_style_base = 0x7f140485;
        public static int free_style_small = 0x7f140486;
        public static int item_selector_a = 0x7f140487;
        public static int line_aplit = 0x7f14048a;
        public static int line_single = 0x7f14048b;
        public static int loading_dialog = 0x7f14048c;
        public static int new_style = 0x7f14048f;
        public static int titleBarStyle = 0x7f140495;
        public static int vip_style = 0x7f140498;

        /**
         * Private constructor: never instantiated.
         */
        private style() {
        }
    }

    /**
     * Each attribute array here is paired with index constants that give positions within it, so an
     * array and its indices must always change together. The values in each array are in ascending
     * order.
     */
    public static final class styleable {
      /**
       * This array holds a single attribute, read at index 0 through BaseWebView_webViewCache.
       */
      public static int[] BaseWebView = {2130969912};
      /**
       * <p>This symbol is the offset where the {@code webViewCache}
       * attribute's value can be found in the {@link #BaseWebView} array.
       */
      public static int BaseWebView_webViewCache = 0;
      /**
       * This array holds five attributes, and CropImageView_aspectRatioX through
       * CropImageView_imageResource map onto indices 0 to 4 in this order.
       */
      public static int[] CropImageView = {
          2130968646, 2130968647, 2130969073, 2130969128, 2130969165
      };
      /**
       * <p>This symbol is the offset where the {@code aspectRatioX}
       * attribute's value can be found in the {@link #CropImageView} array.
       */
      public static int CropImageView_aspectRatioX = 0;
      /**
       * <p>This symbol is the offset where the {@code aspectRatioY}
       * attribute's value can be found in the {@link #CropImageView} array.
       */
      public static int CropImageView_aspectRatioY = 1;
      /**
       * <p>This symbol is the offset where the {@code fixAspectRatio}
       * attribute's value can be found in the {@link #CropImageView} array.
       */
      public static int CropImageView_fixAspectRatio = 2;
      /**
       * <p>This symbol is the offset where the {@code guidelines}
       * attribute's value can be found in the {@link #CropImageView} array.
       */
      public static int CropImageView_guidelines = 3;
      /**
       * <p>This symbol is the offset where the {@code imageResource}
       * attribute's value can be found in the {@link #CropImageView} array.
       */
      public static int CropImageView_imageResource = 4;
      /**
       * This array holds four attributes, and EmptyDataView_bg_color through EmptyDataView_emptyText
       * map onto indices 0 to 3 in this order.
       */
      public static int[] EmptyDataView = {
          2130968713, 2130968999, 2130969000, 2130969001
      };
      /**
       * <p>This symbol is the offset where the {@code bg_color}
       * attribute's value can be found in the {@link #EmptyDataView} array.
       */
      public static int EmptyDataView_bg_color = 0;
      /**
       * <p>This symbol is the offset where the {@code emptyImage}
       * attribute's value can be found in the {@link #EmptyDataView} array.
       */
      public static int EmptyDataView_emptyImage = 1;
      /**
       * <p>This symbol is the offset where the {@code emptyPaddingBottom}
       * attribute's value can be found in the {@link #EmptyDataView} array.
       */
      public static int EmptyDataView_emptyPaddingBottom = 2;
      /**
       * <p>This symbol is the offset where the {@code emptyText}
       * attribute's value can be found in the {@link #EmptyDataView} array.
       */
      public static int EmptyDataView_emptyText = 3;
      /**
       * This array holds twenty-five attributes, and TitleBar_background through
       * TitleBar_showStatusBar map onto indices 0 to 24. Inserting an entry shifts every later index
       * by one.
       */
      public static int[] TitleBar = {
          2130968657, 2130968721, 2130968722, 2130968723, 2130969300,
          2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
          2130969306, 2130969399, 2130969400, 2130969401, 2130969402,
          2130969547, 2130969548, 2130969549, 2130969550, 2130969551,
          2130969552, 2130969553, 2130969554, 2130969594, 2130969600
      };
      /**
       * <p>This symbol is the offset where the {@code background}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_background = 0;
      /**
       * <p>This symbol is the offset where the {@code bottomText}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_bottomText = 1;
      /**
       * <p>This symbol is the offset where the {@code bottomTextColor}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_bottomTextColor = 2;
      /**
       * <p>This symbol is the offset where the {@code bottomTextVisible}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_bottomTextVisible = 3;
      /**
       * <p>This symbol is the offset where the {@code leftIcon}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftIcon = 4;
      /**
       * <p>This symbol is the offset where the {@code leftIconVisible}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftIconVisible = 5;
      /**
       * <p>This symbol is the offset where the {@code leftText}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftText = 6;
      /**
       * <p>This symbol is the offset where the {@code leftTextBold}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftTextBold = 7;
      /**
       * <p>This symbol is the offset where the {@code leftTextColor}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftTextColor = 8;
      /**
       * <p>This symbol is the offset where the {@code leftTextSize}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftTextSize = 9;
      /**
       * <p>This symbol is the offset where the {@code leftVisible}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_leftVisible = 10;
      /**
       * <p>This symbol is the offset where the {@code middleText}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_middleText = 11;
      /**
       * <p>This symbol is the offset where the {@code middleTextBold}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_middleTextBold = 12;
      /**
       * <p>This symbol is the offset where the {@code middleTextColor}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_middleTextColor = 13;
      /**
       * <p>This symbol is the offset where the {@code middleTextVisible}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_middleTextVisible = 14;
      /**
       * <p>This symbol is the offset where the {@code rightIcon}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightIcon = 15;
      /**
       * <p>This symbol is the offset where the {@code rightIconL}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightIconL = 16;
      /**
       * <p>This symbol is the offset where the {@code rightIconVisible}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightIconVisible = 17;
      /**
       * <p>This symbol is the offset where the {@code rightText}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightText = 18;
      /**
       * <p>This symbol is the offset where the {@code rightTextBold}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightTextBold = 19;
      /**
       * <p>This symbol is the offset where the {@code rightTextColor}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightTextColor = 20;
      /**
       * <p>This symbol is the offset where the {@code rightTextSize}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightTextSize = 21;
      /**
       * <p>This symbol is the offset where the {@code rightVisible}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_rightVisible = 22;
      /**
       * <p>This symbol is the offset where the {@code showDividerLine}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_showDividerLine = 23;
      /**
       * <p>This symbol is the offset where the {@code showStatusBar}
       * attribute's value can be found in the {@link #TitleBar} array.
       */
      public static int TitleBar_showStatusBar = 24;
      /**
       * The private constructor means this class only holds static members and is never instantiated.
       */
      private styleable() {
      }
    }

    public static final class xml {
      /**
       * This is the resource id of the file_paths XML resource.
       */
      public static int file_paths = 0x7f160003;

      private xml() {
      }
    }
}
