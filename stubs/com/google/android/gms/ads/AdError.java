// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app
// calls.
package com.google.android.gms.ads;

/** An error with a code, a message and the domain the code belongs to. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
