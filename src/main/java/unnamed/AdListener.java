package unnamed;

/**
 * Hears how a rewarded ad request goes: started, loaded (with the queued ad) or failed (with the
 * SDK's message and error code). Every method does nothing unless overridden.
 */
public interface AdListener {

    /** A load was requested. */
    default void onAdLoadStart() {
    }

    /** An ad is ready to show. */
    default void onAdLoaded(RewardedAdHelper.RewardedAdWrap ad) {
    }

    /** The load failed. */
    default void onAdFailedToLoad(String message, String code) {
    }

    /** The ad shown for this request was closed. No loader reports it; callers may override it. */
    default void onAdClosed() {
    }
}
