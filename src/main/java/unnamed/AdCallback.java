package unnamed;

/**
 * Hears what happens while a full-screen ad (app open or rewarded) is on screen. Every method does
 * nothing unless overridden, so a caller overrides only the events it needs.
 *
 * The ad managers report each event under one name: onAdShowed, onAdImpression, onAdClicked,
 * onAdFailedToShow, onAdDismissed and onUserEarnedReward. Some callers override the same event
 * under another name; the two events that have such names hand on to them, so an override under
 * any of the names is reached.
 */
public class AdCallback {

    public AdCallback() {
    }

    public void onAdShowed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToShow() {
    }

    /** The ad was closed. Hands on to the other names of this event, in this order. */
    public void onAdDismissed() {
        onDismissed();
        onDialogClosed();
        onVideoEnd();
    }

    /** The ad was closed (another name of {@link #onAdDismissed}). */
    public void onDismissed() {
    }

    /** The ad was closed (another name of {@link #onAdDismissed}). */
    public void onDialogClosed() {
    }

    /** The ad was closed (another name of {@link #onAdDismissed}). */
    public void onVideoEnd() {
    }

    /**
     * The user watched long enough to earn the reward; reward is the ad SDK's reward item. Hands
     * on to the other names of this event.
     */
    public void onUserEarnedReward(Object reward) {
        onRewarded(reward);
        onPrepared(reward);
    }

    /** The reward was earned (another name of {@link #onUserEarnedReward}). */
    public void onRewarded(Object reward) {
    }

    /** The reward was earned (another name of {@link #onUserEarnedReward}). */
    public void onPrepared(Object reward) {
    }
}
