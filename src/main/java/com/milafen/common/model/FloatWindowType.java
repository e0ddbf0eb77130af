/*
 * Floating window kinds; each int value is what CampaignDataKt stores per user, with NONE as 0.
 */
package com.milafen.common.model;

public enum FloatWindowType {
    NONE(0),
    HOLIDAY(1),
    DISCOUNT(2);

    private final int value;

    private FloatWindowType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
