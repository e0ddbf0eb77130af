/*
 * Firebase Cloud Messaging service that logs the data payload of each incoming message, key by
 * key, and each newly issued registration token through Logger under the "token" tag, then hands
 * both on to the base class; every other override only calls super.
 */
package com.milafen.common.push;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.Logger;

public final class MyFirebaseService extends FirebaseMessagingService {

    @Override
    public Intent getStartCommandIntent(Intent intent) {
        Intent start = super.getStartCommandIntent(intent);
        return start;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Map<String, String> maps = message.getData();

        // Only the data map is logged, so a notification-only message, whose data map is empty,
        // logs nothing here.
        for (Map.Entry<String, String> entry: maps.entrySet()) {
            Logger.INSTANCE.debug("token", "key:"+entry.getKey() +"value:"+entry.getValue());
        }
        super.onMessageReceived(message);
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onNewToken(String token) {
        Logger.INSTANCE.debug("token", "push:" + token);
        super.onNewToken(token);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }
}
