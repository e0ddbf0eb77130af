package com.milafen.common;

/**
 * Layout resource IDs, type byte 0x0d, passed to setContentView or LayoutInflater.inflate. Pairs
 * such as error_page and error_page_night are separate layouts with separate IDs.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
