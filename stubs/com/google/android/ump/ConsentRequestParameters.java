// Stand-in for the User Messaging Platform (UMP) consent SDK, which is not served here: only the
// members this app calls.
package com.google.android.ump;

/** The parameters of a consent info update; the stand-in's consent needs none. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
