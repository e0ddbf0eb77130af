package com.milafen.shortvidieo;

/**
 * Drawable resource ids. They are non-final statics, read at run time.
 */
public final class R$drawable {
    public static int act_history_shucheng_button = 2131230816;
    public static int ad_button_shape = 2131230818;
    public static int bookshelf_sign_bg = 2131230878;
    public static int dialog_ad_intercept_btn_bg = 2131230944;
    public static int dialog_banne_remind_shape = 2131230945;
    public static int dialog_banne_remind_shape_dark = 2131230946;
    /**
     * This id names a drawable and is a different number from R$anim.dialog_enter_anim. The two
     * same-named fields cannot be swapped for each other.
     */
    public static int dialog_enter_anim = 2131230950;
    /**
     * Drawable id, separate from R$anim.dialog_exit_anim even though the name is the same.
     */
    public static int dialog_exit_anim = 2131230951;
    public static int dialog_video_list_shape = 2131230956;
    public static int ic_launcher_background = 2131231068;
    public static int ic_launcher_foreground = 2131231069;
    public static int ic_star_selector = 2131231077;
    public static int item_tikyok_bottom_bg = 2131231095;
    public static int item_video_sort_bg = 2131231096;
    public static int item_video_sort_bg_nomal = 2131231097;
    public static int item_video_sort_bg_seleted = 2131231098;
    public static int item_video_spend_bg = 2131231099;
    public static int item_video_spend_bg_nomal = 2131231100;
    public static int item_video_spend_bg_seleted = 2131231101;
    public static int jz_bottom_seek_poster = 2131231116;
    public static int jz_bottom_seek_progress_10dp = 2131231118;
    public static int jz_bottom_seek_progress_4dp = 2131231119;
    public static int jz_click_pause_selector = 2131231124;
    public static int jz_seek_poster_normal = 2131231142;
    public static int jz_seek_poster_pressed = 2131231143;
    public static int list_item_check = 2131231154;
    public static int public_button_shap_cancle_disable = 2131231226;
    public static int public_button_shap_cancle_nomal = 2131231227;
    public static int public_button_shap_cancle_press = 2131231228;
    public static int public_button_shap_ok_disable = 2131231229;
    public static int public_button_shap_ok_nomal = 2131231231;
    public static int public_button_shap_ok_press = 2131231232;
    public static int selector_color_public_button_cancle = 2131231244;
    public static int selector_color_public_button_ok = 2131231245;
    public static int selector_color_public_text_cancle = 2131231247;
    public static int shape_tab_divider = 2131231267;
    public static int un_lock_button_shape = 2131231373;
    public static int video_auto_buy_selector = 2131231375;
    public static int video_category_bg = 2131231376;
    public static int video_dialog_top_bg = 2131231377;
    public static int video_item_bottom_bg = 2131231378;
    public static int video_recom_stroke = 2131231379;
    public static int video_top_bg = 2131231380;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$drawable() {
    }
}
