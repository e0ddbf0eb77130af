package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for ad consent through the User Messaging Platform and says whether ads may be
 * requested. There is one per app.
 *
 * One consent flow runs at a time: a listener that comes while a flow runs, or after it ended but
 * before a caller called {@link #onConsentFlowFinished}, hears that flow's result; the next
 * gatherConsent after onConsentFlowFinished asks again.
 */
public final class AdSwitchManager {

    /** The one manager, under the names the callers use. */
    public static final Companion Companion = new Companion();
    public static final Companion FACTORY = Companion;
    public static final Companion Factory = Companion;

    private static AdSwitchManager instance;

    private final ConsentInformation consentInformation;
    private final List<ConsentListener> waiting = new ArrayList<>();
    private boolean gathering;
    private boolean resultReady;
    private FormError lastError;

    private AdSwitchManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Hears the end of a consent flow: null when it went well, else why it failed. */
    public interface ConsentListener {
        void onConsentGathered(FormError error);
    }

    public static final class Companion {

        private Companion() {
        }

        public AdSwitchManager getInstance(Context context) {
            synchronized (AdSwitchManager.class) {
                if (instance == null) {
                    instance = new AdSwitchManager(context.getApplicationContext());
                }
                return instance;
            }
        }

        public AdSwitchManager create(Context context) {
            return getInstance(context);
        }
    }

    /**
     * Updates the consent state, then shows the consent form if the user still has to answer.
     * The listener hears once, on the main thread, with the error that stopped the flow or null.
     */
    public void gatherConsent(Activity activity, ConsentListener listener) {
        if (resultReady) {
            listener.onConsentGathered(lastError);
            return;
        }
        waiting.add(listener);
        if (gathering) {
            return;
        }
        gathering = true;
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this::finishFlow),
                this::finishFlow);
    }

    private void finishFlow(FormError error) {
        gathering = false;
        resultReady = true;
        lastError = error;
        List<ConsentListener> listeners = new ArrayList<>(waiting);
        waiting.clear();
        for (ConsentListener listener : listeners) {
            listener.onConsentGathered(error);
        }
    }

    /** A caller has acted on the last flow's result; the next gatherConsent asks again. */
    public void onConsentFlowFinished() {
        if (!gathering) {
            resultReady = false;
            lastError = null;
        }
    }

    /** Whether the consent state lets the app request ads. */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /** Same as {@link #canRequestAds}, under the name the app open ad manager uses. */
    public boolean isEnabled() {
        return canRequestAds();
    }
}
