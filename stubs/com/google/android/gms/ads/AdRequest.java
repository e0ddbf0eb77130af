// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app
// calls.
package com.google.android.gms.ads;

/** An ad request. The ad service is not rebuilt here, so a request carries no targeting. */
public final class AdRequest {
    /** The load error code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
