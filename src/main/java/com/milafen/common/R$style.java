package com.milafen.common;

/**
 * Style and theme IDs, type byte 0x14, passed to setTheme or to constructors that take a theme ID.
 */
public final class R$style {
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
    private R$style() {
    }
}
