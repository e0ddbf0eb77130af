package com.milafen.shortvidieo;

/**
 * Array resource ids. Callers must use type_vide0_spend with exactly this spelling.
 */
public final class R$array {
    public static int type_vide0_spend = 2130903068;

    /**
     * Private, so this holder of ids is never instantiated.
     */
    private R$array() {
    }
}
