package com.milafen.user;

/**
 * Drawable resource IDs. Each value is an ID, not the image; resolve it with
 * ContextCompat.getDrawable or a setBackgroundResource-style call.
 */
public final class R$drawable {
    /**
     * The fields are not final, so callers read the values at run time. The numbers must match the
     * packaged resource table.
     */
    public static int act_history_shucheng_button = 2131230816;
    public static int activity_gold_bg = 2131230817;
    public static int bg_shape_photo = 2131230876;
    public static int btn_refresh_balance = 2131230889;
    public static int gold_got_to_pay_button_bg = 2131231044;
    public static int gold_item_bg = 2131231045;
    public static int gold_to_pay_button_bg = 2131231046;
    public static int history_bg_button_line = 2131231054;
    public static int history_bg_button_line_gray = 2131231055;
    public static int history_shell_bg_button_line_gray = 2131231056;
    public static int ic_launcher_background = 2131231068;
    public static int ic_launcher_foreground = 2131231069;
    public static int item_selector = 2131231094;
    public static int prl_refresh_loading = 2131231222;
    public static int public_button_shap_cancle_disable = 2131231226;
    public static int public_button_shap_cancle_nomal = 2131231227;
    public static int public_button_shap_cancle_press = 2131231228;
    public static int public_button_shap_ok_disable = 2131231229;
    public static int public_button_shap_ok_disable_shell = 2131231230;
    public static int public_button_shap_ok_nomal = 2131231231;
    public static int public_button_shap_ok_press = 2131231232;
    public static int public_button_shap_select_all = 2131231233;
    public static int public_button_shap_select_all_shell = 2131231234;
    public static int role_list_item_selector = 2131231240;
    public static int role_list_personality_bg = 2131231241;
    public static int role_list_work_bg = 2131231242;
    public static int selector_color_public_button_cancle = 2131231244;
    public static int selector_color_public_button_ok = 2131231245;
    public static int selector_color_public_button_ok_shell = 2131231246;
    public static int selector_color_public_text_cancle = 2131231247;
    public static int shell_book_list_item_selector = 2131231269;

    /**
     * The class only holds static fields.
     */
    private R$drawable() {
    }
}
