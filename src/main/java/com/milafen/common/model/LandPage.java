package com.milafen.common.model;

/** 着陆页参数 */
public enum LandPage {
    /**
     * No landing page. CampaignData starts at HOME_PAGE, not this.
     */
    NONE_PAGE,
    /** 首页 */
    HOME_PAGE,
    /** 视频页 */
    VIDEO_PAGE
}
