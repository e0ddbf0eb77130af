// Stand-in for the User Messaging Platform (UMP) consent SDK, which is not served here: only the
// members this app calls.
package com.google.android.ump;

/** Why a consent operation failed. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
