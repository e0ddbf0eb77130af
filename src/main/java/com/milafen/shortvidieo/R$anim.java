package com.milafen.shortvidieo;

/**
 * Animation resource ids. The fields are static but not final, so callers read each value at run
 * time and it is not copied into their code at compile time.
 */
public final class R$anim {
    public static int dialog_enter_anim = 2130772000;
    public static int dialog_exit_anim = 2130772001;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$anim() {
    }
}
