/*
 * Int codes 0 to 5 for the pay screen variants: normal, one ad, more ads, free-watch success or
 * failure, and buy next.
 */
package com.milafen.common.model;

/**
 * 支付界面类型
 */
public final class PayEpisodeKt {
    public static final int PAY_TYPE_NORMAL = 0;
    public static final int PAY_TYPE_AD_ONE = 1;
    public static final int PAY_TYPE_AD_MORE = 2;
    public static final int PAY_TYPE_AD_FREE_WATCH_SUCCESS = 3;
    public static final int PAY_TYPE_AD_FREE_WATCH_FAIL = 4;
    public static final int PAY_TYPE_BUY_NEXT = 5;
}
