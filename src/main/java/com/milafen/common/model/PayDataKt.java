/*
 * Tells whether a nullable pay type code is 7, 9 or 11; null yields false.
 */
package com.milafen.common.model;

public final class PayDataKt {

    public static final boolean isContinuePayType(Integer $this$isContinuePayType) {
        return $this$isContinuePayType != null && ($this$isContinuePayType == 7 || $this$isContinuePayType == 9 || $this$isContinuePayType == 11);
    }

}
