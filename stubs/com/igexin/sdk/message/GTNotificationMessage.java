// Stand-in for the Getui push SDK, which is not served here: only the members this app calls.
package com.igexin.sdk.message;

/** A notification message; the app reads none of its fields, and this stand-in sends none. */
public class GTNotificationMessage {
}
