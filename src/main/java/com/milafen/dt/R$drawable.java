package com.milafen.dt;

/**
 * The fields are drawable resource ids. 2131231068 is 0x7F08015C, and the foreground id is the
 * next entry, 0x7F08015D.
 */
public final class R$drawable {
    public static int ic_launcher_background;
    public static int ic_launcher_foreground;

    private R$drawable() {}

    static {
        ic_launcher_background = 2131231068;
        ic_launcher_foreground = 2131231069;
    }
}
