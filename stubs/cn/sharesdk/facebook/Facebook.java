// Stand-in for ShareSDK (MobSDK), which is not served here: only the members this app calls.
package cn.sharesdk.facebook;

/** Names the Facebook platform for ShareSDK.getPlatform. */
public final class Facebook {
    public static final String NAME = "Facebook";

    private Facebook() {
    }
}
