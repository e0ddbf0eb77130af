// Stand-in for ShareSDK (MobSDK), which is not served here: only the members this app calls.
package cn.sharesdk.twitter;

/** Names the Twitter platform for ShareSDK.getPlatform. */
public final class Twitter {
    public static final String NAME = "Twitter";

    private Twitter() {
    }
}
