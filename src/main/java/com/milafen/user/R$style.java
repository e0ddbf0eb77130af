package com.milafen.user;

/**
 * Style resource IDs, passed to themes and dialog constructors.
 */
public final class R$style {
    public static int Theme_EasouVideo = 2132017748;
    public static int bottomSheetStyleWrapper = 2132018270;
    public static int cancle_button_style = 2132018271;
    public static int ok_button_style = 2132018320;
    public static int share_dialog = 2132018322;

    /**
     * The class only holds static fields.
     */
    private R$style() {
    }
}
