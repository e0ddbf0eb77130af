package unnamed;

/**
 * Hears how a rewarded ad request goes: started, loaded (with the queued ad) or failed (with the
 * SDK's message and error code). Every method does nothing unless overridden.
 *
 * The loaders report each event under one name: onAdLoadStart, onAdLoaded and onAdFailedToLoad.
 * Callers that override the same event under another name are reached through the defaults below,
 * which hand on to those names.
 */
public interface AdListener {

    /** A load was requested. Hands on to the other names of this event. */
    default void onAdLoadStart() {
        onAdRequested();
        onSkip();
    }

    /** A load was requested (another name of {@link #onAdLoadStart}). */
    default void onAdRequested() {
    }

    /** A load was requested (another name of {@link #onAdLoadStart}). */
    default void onSkip() {
    }

    /** An ad is ready to show. Hands on to the other name of this event. */
    default void onAdLoaded(RewardedAdHelper.RewardedAdWrap ad) {
        onLoaded(ad);
    }

    /** An ad is ready to show (another name of {@link #onAdLoaded}). */
    default void onLoaded(RewardedAdHelper.RewardedAdWrap ad) {
    }

    /** The load failed. Hands on to the other names of this event, in this order. */
    default void onAdFailedToLoad(String message, String code) {
        onLoadFailed(message, code);
        onAdFailed(message, code);
        onError(message, code);
    }

    /** The load failed (another name of {@link #onAdFailedToLoad}). */
    default void onLoadFailed(String message, String code) {
    }

    /** The load failed (another name of {@link #onAdFailedToLoad}). */
    default void onAdFailed(String message, String code) {
    }

    /** The load failed (another name of {@link #onAdFailedToLoad}). */
    default void onError(String message, String code) {
    }

    /** The ad shown for this request was closed. No loader reports it; callers may override it. */
    default void onAdClosed() {
    }
}
