package com.milafen.user;

/**
 * Mipmap resource IDs. Android picks the density variant at load time, so one ID covers every
 * screen density.
 */
public final class R$mipmap {
    /**
     * The fields are not final, so callers read the values at run time.
     */
    public static int act_fresh_gold_button = 2131689472;
    public static int act_history_empty = 2131689473;
    public static int bg_default_cover_chat = 2131689478;
    public static int bg_default_video_cover = 2131689481;
    public static int book_shadow = 2131689484;
    public static int btn_balance_refresh = 2131689485;
    public static int btn_balance_refresh_pressed = 2131689486;
    public static int ic_launcher = 2131689538;
    public static int ic_launcher_round = 2131689539;
    public static int my_header_default = 2131689612;
    public static int person_information_modify_nick_name_arrow = 2131689624;
    public static int person_information_modify_nick_name_button = 2131689625;
    public static int person_information_modify_picture = 2131689626;
    public static int personalpage_blank_cartoon = 2131689627;
    public static int refresh_loading_mark = 2131689633;
    public static int role_list_empty = 2131689635;
    public static int role_list_more = 2131689636;
    public static int role_list_pop_bg = 2131689637;

    /**
     * The class only holds static fields.
     */
    private R$mipmap() {
    }
}
