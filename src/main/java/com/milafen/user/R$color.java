package com.milafen.user;

/**
 * Color resource IDs used by this module.
 */
public final class R$color {
    /**
     * The fields are not final, so callers read the values at run time instead of copying them in
     * as constants.
     */
    public static int black = 2131099726;
    public static int bookrack_name = 2131099729;
    public static int item_selector_color_a = 2131099872;
    public static int list_devider = 2131099880;
    public static int purple_200 = 2131100386;
    public static int purple_500 = 2131100387;
    public static int purple_700 = 2131100388;
    public static int teal_200 = 2131100443;
    public static int teal_700 = 2131100444;
    public static int white = 2131100485;

    /**
     * The class only holds static fields.
     */
    private R$color() {
    }
}
