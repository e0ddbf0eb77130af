// Stand-in for the User Messaging Platform (UMP) consent SDK, which is not served here: only the
// members this app calls.
package com.google.android.ump;

/** A consent form. No consent message is configured here, so none is ever shown. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** Gets null when the form finished without error, as it always does here. */
        void onConsentFormDismissed(FormError formError);
    }
}
