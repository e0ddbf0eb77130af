// Stand-in for the Getui push SDK, which is not served here: only the members this app calls.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push core service that an app declares (through a subclass) in its manifest. In this
 * stand-in the push work is done by PushManager in the app's process, so the service itself has
 * nothing to do and offers no binding.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
