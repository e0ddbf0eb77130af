package com.milafen.common;

/**
 * View IDs, type byte 0x0a, used with findViewById and as android:id values in layouts. One ID may
 * appear in several layouts, and findViewById returns the first match in the searched subtree.
 * Because the fields are non-final, code in this module must branch on view IDs with if/else
 * rather than switch.
 */
public final class R$id {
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
     * push_cancel also exists in R$string with a different value. Both are plain ints, so passing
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
    private R$id() {
    }
}
