// Stand-in for ShareSDK (MobSDK), which is not served here: only the members this app calls.
package cn.sharesdk.wechat.moments;

/** Names the WechatMoments platform for ShareSDK.getPlatform. */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
