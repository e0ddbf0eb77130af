/*
 * Shows text messages one at a time as alert dialogs over the current top activity, using static
 * shared state: a FIFO queue, the isShowing flag and a main-thread Handler. init must run before
 * enqueue will accept anything. enqueue adds the text and calls showNext if nothing is showing.
 * showNext peeks at the head and posts showDialog. The head is removed only when its dialog is
 * dismissed or fails to show.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class  TextDialogQueue {
    public static Queue<String> queue = new LinkedList<>();
    public static volatile boolean isShowing = false;
    public static volatile boolean ready = false;
    public static Handler handler = null;

    public static boolean setShowing(boolean flag) {
        return isShowing = flag;
    }

    public static void refresh() {
        showNext();
    }

    /**
     * init creates the main-looper Handler and sets ready. Until it runs, enqueue silently drops
     * every message, and showNext would have no handler to post to.
     */
    public static synchronized void init() {
        handler = new Handler(Looper.getMainLooper());
        ready = true;
    }

    public static void showDialog(String text) {
        AtomicBoolean isDismiss = new AtomicBoolean(false);
        Activity activity = ActivityUtils.getTopActivity();
        // With no usable activity, the flag is cleared but the head stays queued. Nothing retries
        // it until the next enqueue or refresh.
        if(activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.logAll("TextDialog", "last activity is invalid : ", activity == null ? "null" : activity.getLocalClassName());
            isShowing = false;
            return;
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle("BI打点")
                .setMessage(text)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .setCancelable(true)
                .create();
        // The dismiss listener and the detach listener share isDismiss, so whichever fires first
        // is the only one that acts.
        dialog.setOnDismissListener((di) -> onDialogDismissed(isDismiss, di));
        // 监听Activity销毁(onDestroy)事件
        dialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {}

            @Override
            public void onViewDetachedFromWindow(View view) {
                // This path does not poll. If the activity finished before a normal dismiss, the
                // same head message is shown again by refresh, on whatever activity is then on
                // top.
                if ((activity.isFinishing() || activity.isDestroyed()) && isDismiss.compareAndSet(false, true)) {
                    TextDialogQueue.setShowing(false);
                    TextDialogQueue.refresh();
                }
            }
        });
        try {
            dialog.show();
        } catch (Exception e) {
            Logger.error("TextDialog", "BI打点Dialog显示出错", e);
            // When the dialog fails to show, its message is dropped and the queue moves on.
            queue.poll();
            isShowing = false;
            showNext();
        }
    }

    public static void onDialogDismissed(AtomicBoolean isDismiss, DialogInterface dialog) {
        // 只处理一次关闭
        if (isDismiss.compareAndSet(false, true)) {
            queue.poll();
            isShowing = false;
            showNext();
        }
    }

    public static void enqueue(String data) {
        if(!ready){
            return;
        }
        // The check comes before the offer, so the queue tops out at 31. At size 30 the offer
        // succeeds, and at size 31 the new message is logged and dropped. showNext is still
        // attempted either way.
        if (queue.size() > 30) {
            Logger.logAll("TextDialog", "event queue is fulled, size: " + queue.size());
        } else {
            queue.offer(data);
        }

        if (!isShowing) {
            showNext();
        }
    }

    public static void showNext() {
        // The flag is set before posting, so enqueue calls made while a show is pending do not
        // start another one.
        isShowing = true;
        String event = queue.peek();
        if (event == null) {
            isShowing = false;
            return;
        }

        // The head text is captured now, and the dialog is built later on the main thread.
        handler.post(() -> showDialog(event));
    }
}
