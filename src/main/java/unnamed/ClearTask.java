/*
 * Callable that, when called, runs TaskHost.clear on the stored host with a null second argument
 * and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClearTask implements Callable {
    public final TaskHost host;

    public ClearTask(TaskHost context, TaskLock lock) {
        this.host = context;
    }

    @Override
    public final Object call() {
        TaskHost.clear(this.host, null);
        return null;
    }
}
