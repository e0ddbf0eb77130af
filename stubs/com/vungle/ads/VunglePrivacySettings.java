// Stand-in for the Vungle ads SDK, which is not served here: only the members this app calls.
package com.vungle.ads;

/** The consent answers the app gives the ad network; kept for the network's requests. */
public final class VunglePrivacySettings {
    private static Boolean gdprConsent;
    private static String gdprMessageVersion;
    private static Boolean ccpaConsent;

    private VunglePrivacySettings() { }

    public static void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprConsent = optIn;
        gdprMessageVersion = messageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaConsent = optIn;
    }
}
