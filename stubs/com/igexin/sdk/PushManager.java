// Stand-in for the Getui push SDK, which is not served here: only the members this app calls.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * The push client. There is no push server here: what the server would hand out (the client id,
 * pass-through messages) is handed to this class by a caller through setClientId and
 * deliverTransmitMessage, and it passes that on to the app's GTIntentService subclass, the one the
 * manifest declares as a service, on the calling thread.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private IUserLoggerInterface logger;
    private GTIntentService receiver;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers the app; a client id that was already handed over is passed on now. */
    public synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        log("initialize " + this.context.getPackageName());
        if (clientId != null) {
            deliverClientId();
        }
    }

    public synchronized void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** Keeps the client id the push server would assign, and passes it on once initialized. */
    public synchronized void setClientId(String clientId) {
        this.clientId = clientId;
        if (context != null) {
            deliverClientId();
        }
    }

    /** Passes a pass-through message with this payload on to the app's receiver. */
    public synchronized void deliverTransmitMessage(byte[] payload) {
        if (context == null) {
            throw new IllegalStateException("PushManager.initialize(Context) has not been called");
        }
        GTIntentService target = receiver();
        if (target == null) {
            log("no GTIntentService declared in the manifest; message dropped");
            return;
        }
        log("transmit message, " + payload.length + " bytes");
        target.onReceiveMessageData(context, new GTTransmitMessage(payload));
    }

    private void deliverClientId() {
        GTIntentService target = receiver();
        if (target == null) {
            log("no GTIntentService declared in the manifest; client id kept");
            return;
        }
        log("client id " + clientId);
        target.onReceiveClientId(context, clientId);
    }

    /** The app's GTIntentService subclass among the services of its manifest, made once. */
    private GTIntentService receiver() {
        if (receiver != null) {
            return receiver;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info.services == null) {
            return null;
        }
        for (ServiceInfo service : info.services) {
            Class<?> type;
            try {
                type = Class.forName(service.name, true, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (GTIntentService.class.isAssignableFrom(type)) {
                try {
                    receiver = (GTIntentService) type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + service.name, e);
                }
                return receiver;
            }
        }
        return null;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
