package com.milafen.dt;

/**
 * The fields are style resource ids. For example, 2132017161 is 0x7F140009: type 0x14, entry 9.
 */
public final class R$style {
    public static int AppTheme;
    public static int Transparent;
    public static int translucent;

    private R$style() {}

    static {
        AppTheme = 2132017161;
        Transparent = 2132017922;
        translucent = 2132018327;
    }
}
