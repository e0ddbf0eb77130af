// Stand-in for ShareSDK (MobSDK), which is not served here: only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one Platform per name. Sign-in and share are not carried out here: the outcome a
 * platform reports is the result that was set for it with setResult, by a test or the run.
 */
public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> RESULTS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Sets what the named platform reports to its listener's onComplete, for sign-in and share
     * alike; with null it reports onError instead. For sign-in the entries also fill the platform's
     * PlatformDb: "token", "userId", "userName", "userIcon" and any other key for PlatformDb.get.
     */
    public static synchronized void setResult(String platformName, HashMap<String, Object> result) {
        if (result == null) {
            RESULTS.remove(platformName);
        } else {
            RESULTS.put(platformName, new HashMap<>(result));
        }
    }

    /** A copy of the result set for the platform, or null. */
    static synchronized HashMap<String, Object> resultFor(String platformName) {
        HashMap<String, Object> result = RESULTS.get(platformName);
        return result == null ? null : new HashMap<>(result);
    }
}
