package com.milafen.common;

/**
 * Drawable resource IDs, type byte 0x08. The int is not a Drawable; resolve it with getDrawable or
 * ContextCompat.getDrawable. The fields are non-final, so they are read at runtime and are not
 * constant expressions.
 */
public final class R$drawable {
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
    private R$drawable() {
    }
}
