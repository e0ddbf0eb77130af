package com.milafen.shortvidieo;

/**
 * Style resource ids. They are non-final statics, read at run time.
 */
public final class R$style {
    public static int MyTabLayout = 2132017502;
    public static int Theme_EasouVideo = 2132017748;
    public static int TrackSelectionDialogThemeOverlay = 2132017921;
    public static int bottomSheetStyleWrapper = 2132018270;
    public static int cancle_button_style = 2132018271;
    public static int share_dialog = 2132018322;
    public static int share_dialog2 = 2132018323;
    public static int share_dialog_Anim = 2132018324;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$style() {
    }
}
