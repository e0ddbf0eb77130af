package unnamed;

/**
 * Hears what happens while a full-screen ad (app open or rewarded) is on screen. Every method does
 * nothing unless overridden, so a caller overrides only the events it needs.
 *
 * The ad managers report onAdShowed, onAdImpression, onAdClicked,
 * onAdFailedToShow, onAdDismissed and onUserEarnedReward.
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

    public void onAdDismissed() {
    }

    /** The user watched long enough to earn the reward; reward is the ad SDK's reward item. */
    public void onUserEarnedReward(Object reward) {
    }
}
