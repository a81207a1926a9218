/*
 * Shares two static task queues, immediate and deferred, behind an abstract dispatch.
 */
package unnamed;

public abstract class TaskDispatcher2 {
    public static final TaskQueue immediateQueue = new TaskQueue();
    public static final TaskQueue deferredQueue = new TaskQueue();

    public abstract void dispatch();
}
