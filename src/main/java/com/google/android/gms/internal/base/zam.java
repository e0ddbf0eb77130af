/*
 * Subclasses BaseQueue, passing the constant 10 to its constructor.
 */
package com.google.android.gms.internal.base;

import unnamed.BaseQueue;

public final class zam extends BaseQueue {
    public zam() {
        super(10);
    }
}
