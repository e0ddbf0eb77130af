/*
 * Fetches feedback entries newer than the last one stored locally, saves them, and alerts the rest
 * of the app. onHandleIntent reads the latest stored entry, sends its time as the "time"
 * parameter, and passes a successful reply to handleFeedbacks, while the error callback does
 * nothing. handleFeedbacks saves each item through saveFeedbacks, sets a persistent flag in MMKV,
 * sends two broadcasts, posts a UI event and shows a notification with the first item's content.
 * When the local store holds no entry, no request is made.
 */
package com.milafen.main.ui.me.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.milafen.common.model.Feedback;
import com.milafen.common.model.Feedbacks;
import com.milafen.main.ui.me.ActFeedback;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FeedbackDb;
import unnamed.ServerApi;
import unnamed.UiEvent;
import unnamed.EventBus;
import kotlin.Unit;
import androidx.core.app.NotificationCompat;

public class FeedbacksService extends IntentService {
    public String updateAction;
    public int notificationId;
    /**
     * Created on first use in onHandleIntent and reused for later intents handled by the same
     * service instance.
     */
    public ServerApi feedbackRequest;
    public String messageAction;
    public MMKV kv = MMKV.defaultMMKV();

    public FeedbacksService() {
        super("");
        updateAction = ".book.update_feedback";
        notificationId = 929605986;
        messageAction = ".receiver.FeedBackMessage";
    }

    /**
     * Saves every item in list order and returns item 0, which supplies the notification text. A
     * null or empty list returns null, so the caller skips all alerts. Example: with three items,
     * all three are saved and item 0 is returned.
     */
    public final Feedback saveFeedbacks(FeedbackDb db, ArrayList<Feedback> list) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            db.save(list.get(i));
        }
        return list.get(0);
    }

    /**
     * Runs only when the reply holds at least one item; otherwise nothing is saved or sent.
     * Returns null in every case.
     */
    public final Unit handleFeedbacks(FeedbackDb db, Feedbacks feedbacks) {
        if (feedbacks != null) {
            ArrayList<Feedback> items = feedbacks.items;
            if ((items == null || items.isEmpty()) ? false : true) {
                Feedback feedback = saveFeedbacks(db, feedbacks.items);
                if (feedback != null) {
                    // The flag is persisted under "receive_new_feedback" so the new-feedback state
                    // outlasts this service; this code only ever sets it to true.
                    kv.encode("receive_new_feedback", true);
                    // The same news goes out three ways, as a broadcast with updateAction, one
                    // with messageAction, and an EventBus event, so listeners of each kind hear
                    // it.
                    Intent intent = new Intent(updateAction);
                    sendBroadcast(intent);
                    sendMessageBroadcast();
                    EventBus.INSTANCE.post(new UiEvent.FeedbackEvent(true), 0L);
                    showNotification(getString(com.milafen.main.R.string.feedbacks_service_notifi), feedback.content, com.milafen.common.R.mipmap.es_launcher);
                }
            }
        }
        return null;
    }

    public final void sendMessageBroadcast() {
        Intent intent = new Intent();
        intent.setAction(messageAction);
        sendBroadcast(intent);
    }

    /**
     * Tapping the notification opens ActFeedback. Every call reuses notificationId, so a new
     * notification replaces the previous one instead of stacking.
     */
    public final void showNotification(String title, String content, int icon) {
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, ActFeedback.class), 201326592);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        NotificationCompat.Builder builder;
        // Notification channels exist from API 26 on; below that the builder is made without a
        // channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("FeedbacksService_ID", getString(com.milafen.main.R.string.feedbacks_service_notifi2), 2);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setPriority(1).setAutoCancel(true).setSmallIcon(com.milafen.common.R.mipmap.es_launcher).setContentTitle(title).setContentText(content).setTicker(content).setContentIntent(activity);
        notificationManager.notify(notificationId, builder.build());
    }

    @Override // android.app.IntentService
    public void onHandleIntent(Intent intent) {
        // The most recent stored entry marks where the server should resume.
        FeedbackDb db = FeedbackDb.getInstance(getApplicationContext());
        Feedback last = db.getLast();
        if (last != null) {
            HashMap params = new HashMap();
            params.put("time", "" + last.time);
            if (feedbackRequest == null) feedbackRequest = new ServerApi();
            // Failures are dropped: the error lambda returns null, with no logging or retry.
            feedbackRequest.requestWithLifecycle(params, null, (code, message) -> {
                return null;
            }, getFeedback -> {
                handleFeedbacks(db, getFeedback);
                return null;
            });
        }
    }
}
