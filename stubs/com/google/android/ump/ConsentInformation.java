// Stand-in for the User Messaging Platform (UMP) consent SDK, which is not served here: only the
// members this app calls.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state, got from {@link UserMessagingPlatform#getConsentInformation}. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    /** False until a consent info update has completed in this process; true after it. */
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
