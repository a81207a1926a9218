/*
 * Keeps a use count for this loop and a lazily created queue of tasks for unconfined dispatch,
 * which it runs one per call; subclasses supply nextEventTime and shutdown. Each incrementUseCount
 * should be matched by a decrementUseCount of the same kind, and shutdown runs only after at least
 * one shared user has been counted.
 */
package unnamed;

public abstract class EventLoop extends ContextElement2 {
    public static final int NONE;
    // Unconfined users are counted in the upper 32 bits, shared users in the lower bits.
    public long useCount;
    public boolean shared;
    public PendingQueue3<QueuedTask> unconfinedQueue;

    static {
        NONE = 0;
    }

    @Override
    public final ContextElement2 limitedParallelism(int i) {
        ParallelismChecks.checkParallelism(i);
        return this;
    }

    public final void incrementUseCount(boolean z) {
        // 4294967296 is 2^32, so an unconfined user adds one to the upper half; for example, one
        // unconfined and two shared users give 0x1_00000002.
        useCount += z ? 4294967296L : 1L;
        if (!z) {
            shared = true;
        }
    }

    public final void decrementUseCount(boolean z) {
        useCount -= z ? 4294967296L : 1L;
        // One shared increment and then a decrement take the count from 1 to 0 with shared set, so
        // shutdown runs; with only unconfined users, shared stays false and this path never shuts
        // down.
        if (useCount <= 0 && shared) {
            shutdown();
        }
    }

    public abstract long nextEventTime();

    public final void dispatchUnconfined(QueuedTask task) {
        PendingQueue3<QueuedTask> queue = unconfinedQueue;
        // The queue is created on the first dispatch and then reused.
        if (queue == null) {
            queue = new PendingQueue3<>();
            unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    public final boolean processUnconfinedEvent() {
        QueuedTask task;
        PendingQueue3<QueuedTask> queue = unconfinedQueue;
        // Returns true only when one task actually ran; no queue or an empty queue gives false, so
        // a caller can keep calling until false.
        if (queue != null) {
            if (queue.isEmpty()) {
                task = null;
            } else {
                task = (QueuedTask) queue.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract void shutdown();
}
