/*
 * Runs a task at once on the calling thread, or queues it for the main thread. A task dispatched
 * while another is running, or with force set, is sent as message code 1 to a main-looper Handler,
 * whose callback runs it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadDispatcher {
    /**
     * The handler is bound to the main looper, so every queued task runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
    public boolean dispatching;

    // Runs the task inline unless a dispatch is already running or posting is forced.
    public synchronized void dispatch(final Task task, final boolean force) {
        // A task that dispatches again from inside run() already holds this reentrant lock and
        // finds dispatching set, so its task is queued instead of run recursively.
        if (dispatching || force) {
            handler.obtainMessage(1, task).sendToTarget();
        } else {
            dispatching = true;
            task.run();
            dispatching = false;
        }
    }

    public static final class DispatchCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(final Message msg) {
            if (msg.what == 1) {
                ((Task) msg.obj).run();
                return true;
            }
            // Returning false for other codes lets the Handler fall back to its own message
            // handling.
            return false;
        }
    }
}
