// Stand-in for the Getui push SDK, which is not served here: only the members this app calls.
package com.igexin.sdk;

/** Receives the push SDK's debug log lines. */
public interface IUserLoggerInterface {
    void log(String message);
}
