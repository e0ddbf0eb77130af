package com.milafen.user;

/**
 * Dimension resource IDs; resolve them through Resources.getDimension or similar.
 */
public final class R$dimen {
    public static int book_name_size = 2131165275;

    /**
     * The class only holds static fields.
     */
    private R$dimen() {
    }
}
