// Stand-in for ShareSDK (MobSDK), which is not served here: only the members this app calls.
package com.mob;

/** Holds the user's answer to the privacy policy; the platforms act only after it was granted. */
public final class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
