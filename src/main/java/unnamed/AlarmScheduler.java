package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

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
        long delay = Math.max(0L, triggerAtMillis - System.currentTimeMillis());
        handler.postAtTime(task, SystemClock.uptimeMillis() + delay);
    }

    /** The form with the action left out (bit 2 of mask), as the callers write it. */
    public static void schedule$default(AlarmScheduler scheduler, long triggerAtMillis, Runnable action, int mask, Object unused) {
        if ((mask & 2) != 0) {
            action = null;
        }
        scheduler.schedule(triggerAtMillis, action);
    }
}
