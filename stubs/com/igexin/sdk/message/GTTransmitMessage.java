// Stand-in for the Getui push SDK, which is not served here: only the members this app calls.
package com.igexin.sdk.message;

/** A pass-through (transmitted) message: the payload that the sender handed to the push service. */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
