package com.milafen.dt;

/**
 * The fields are mipmap resource ids. For example, 2131689514 is 0x7F0F002A: type 0x0F, entry
 * 0x002A.
 */
public final class R$mipmap {
    public static int es_launcher;
    public static int ic_launcher;
    public static int ic_launcher_round;

    private R$mipmap() {}

    static {
        es_launcher = 2131689514;
        ic_launcher = 2131689538;
        ic_launcher_round = 2131689539;
    }
}
