// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app
// calls.
package com.google.android.gms.ads.initialization;

/** The outcome of starting the SDK. The stand-in starts no mediation adapters, so it holds nothing. */
public interface InitializationStatus {
}
