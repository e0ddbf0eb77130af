/*
 * Holds one static landing page, defaulting to HOME_PAGE; the singleton's getter and setter both
 * read and write that shared static field.
 */
package com.milafen.common.model;

public final class CampaignData {

    public static LandPage landPage = LandPage.HOME_PAGE;


    public static final CampaignData INSTANCE = new CampaignData();

    private CampaignData() {
    }

    public final LandPage getLandPage() {
        return landPage;
    }

    public final void setLandPage(LandPage landPage) {
        CampaignData.landPage = landPage;
    }
}
