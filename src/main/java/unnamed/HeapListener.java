/*
 * Interface with a task-builder hook plus added and removed notifications.
 */
package unnamed;

public interface HeapListener {

    ScheduledTask build(ScheduledTask.TaskBuilder task);

    void onAdded(ScheduledTask task);

    void onRemoved(ScheduledTask task);
}
