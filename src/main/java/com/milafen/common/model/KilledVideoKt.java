/*
 * Groups fixed string keys as constants, each with a static getter that returns it unchanged. The
 * private constants are reachable only through their getters, while the public ones can also be
 * read directly.
 */
package com.milafen.common.model;

public final class KilledVideoKt {
    /**
     * The only key here without its own doc; callers reach it through getAD_LOAD_FAIL_CONFIG.
     */
    private static final String AD_LOAD_FAIL_CONFIG = "ad_load_fail_config";
    /** key指1个auto_add_collect。 */
    private static final String AUTO_ADD_COLLECT = "auto_add_collect";
    /** 这个tip，引用1个foreshow_tip。 */
    public static final String FORESHOW_TIP = "foreshow_tip";
    /** 这是一个主页的关键。 */
    public static final String INDEX_PAGE_KEY = "index_page_key";
    /** 这是一个killed_video_key。 */
    public static final String KILLED_VIDEO_KEY = "killed_video_key";
    /** key指1个media_summary_key。 */
    private static final String MEDIA_SUMMARY_KEY = "media_summary_key";
    /** 开屏广告的配置。 */
    private static final String SPLASH_AD_CONFIG = "splash_ad_config";
    /** 这是个video_reserve键。 */
    private static final String VIDEO_RESERVE = "video_reserve";

    /**
     * Getter names copy the constant names, so each key is read as getX() with X the constant's
     * name.
     */
    public static final String getAD_LOAD_FAIL_CONFIG() {
        return AD_LOAD_FAIL_CONFIG;
    }

    public static final String getAUTO_ADD_COLLECT() {
        return AUTO_ADD_COLLECT;
    }

    public static final String getFORESHOW_TIP() {
        return FORESHOW_TIP;
    }

    public static final String getINDEX_PAGE_KEY() {
        return INDEX_PAGE_KEY;
    }

    public static final String getKILLED_VIDEO_KEY() {
        return KILLED_VIDEO_KEY;
    }

    public static final String getMEDIA_SUMMARY_KEY() {
        return MEDIA_SUMMARY_KEY;
    }

    public static final String getSPLASH_AD_CONFIG() {
        return SPLASH_AD_CONFIG;
    }

    public static final String getVIDEO_RESERVE() {
        return VIDEO_RESERVE;
    }
}
