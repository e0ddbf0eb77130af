package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.milafen.common.help.EasouHelp;

/**
 * Runs an action at an absolute wall-clock time (milliseconds since the epoch) while the app is
 * alive. Used when the 24-hour discount starts, to act when it ends: without an action of its own,
 * the pay screens are told to refresh, so they drop the ended discount price.
 */
public final class AlarmScheduler {

    public static final AlarmScheduler INSTANCE = new AlarmScheduler();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AlarmScheduler() {
    }

    /** Runs {@code action} (or the pay-page refresh when null) at {@code triggerAtMillis}. */
    public void schedule(long triggerAtMillis, Runnable action) {
        Runnable task = action != null ? action
                : () -> EventBus.INSTANCE.post(new UiEvent.FreshFullPayPageEvent(), 0L);
        // A wall-clock alarm, so time the device sleeps counts; it runs on the main thread.
        AlarmManager alarms = (AlarmManager) EasouHelp.getApp().getSystemService(Context.ALARM_SERVICE);
        alarms.setExact(AlarmManager.RTC, triggerAtMillis, "discount-end", task::run, handler);
    }

    /** The form with the action left out (bit 2 of mask), as the callers write it. */
    public static void schedule$default(AlarmScheduler scheduler, long triggerAtMillis, Runnable action, int mask, Object unused) {
        if ((mask & 2) != 0) {
            action = null;
        }
        scheduler.schedule(triggerAtMillis, action);
    }
}
