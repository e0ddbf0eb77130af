package com.milafen.shortvidieo;

/**
 * Color resource ids. They are non-final statics, read at run time like the other R holders.
 */
public final class R$color {
    public static int act_sign_statusbar_top = 2131099675;
    public static int bg_global_color = 2131099704;
    public static int black = 2131099726;
    /**
     * item_selector_color_a, video_send_selector and the other colors are ids to pass to a
     * resource lookup, not color values themselves.
     */
    public static int item_selector_color_a = 2131099872;
    public static int purple_200 = 2131100386;
    public static int purple_500 = 2131100387;
    public static int purple_700 = 2131100388;
    public static int teal_200 = 2131100443;
    public static int teal_700 = 2131100444;
    public static int text_color_a = 2131100448;
    public static int text_color_b = 2131100451;
    public static int text_color_c = 2131100467;
    public static int text_color_d = 2131100468;
    public static int text_color_e = 2131100469;
    public static int text_color_g = 2131100471;
    public static int text_color_h = 2131100472;
    public static int text_color_k = 2131100473;
    public static int video_send_selector = 2131100484;
    public static int white = 2131100485;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$color() {
    }
}
