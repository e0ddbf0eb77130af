package com.milafen.common;

/**
 * Mipmap resource IDs, type byte 0x0f. They are loaded with the same getDrawable calls as
 * drawables, but their images are kept in every density when resources are split by density.
 */
public final class R$mipmap {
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
    private R$mipmap() {
    }
}
