/*
 * Live value tied to one TaskQueue, registering itself as that queue's listener when constructed.
 * Becoming active marks the queue started, clears its reset and abandoned flags, drains its
 * semaphore and starts loading; becoming inactive only clears started. pendingLoader and
 * pendingResult hold one owner and observer pair, which reattach re-registers and removeObserver
 * forgets.
 */
package unnamed;

public final class LoaderInfoListener extends LiveValue {
    public LifecycleHost pendingLoader;
    public LoaderObserver pendingResult;
    public final TaskQueue loaderHolder;

    public LoaderInfoListener(TaskQueue taskQueue) {
        this.loaderHolder = taskQueue;
        // A queue accepts only one listener, so a second constructor call on the same queue goes
        // to Logger2.fail and then throws.
        if (taskQueue.listener == null) {
            taskQueue.listener = this;
        } else {
            Logger2.fail("There is already a listener registered");
            throw null;
        }
    }

    @Override
    public final void onActive() {
        TaskQueue taskQueue = this.loaderHolder;
        taskQueue.started = true;
        taskQueue.reset = false;
        taskQueue.abandoned = false;
        // Draining discards permits left from an earlier run, so they do not carry over into this
        // load.
        taskQueue.semaphore.drainPermits();
        taskQueue.startLoading();
    }

    @Override
    public final void onInactive() {
        this.loaderHolder.started = false;
    }

    @Override
    public final void removeObserver(ValueObserver observer) {
        // Removing any observer clears both pending fields, even when that observer is not
        // pendingResult.
        super.removeObserver(observer);
        this.pendingLoader = null;
        this.pendingResult = null;
    }

    public final void reattach() {
        LifecycleHost owner = this.pendingLoader;
        LoaderObserver observer = this.pendingResult;
        if (owner != null && observer != null) {
            // Removing and then observing again re-subscribes the stored observer under the stored
            // owner; nothing happens unless both fields are set.
            super.removeObserver(observer);
            observe(owner, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        // The id slot in this text is always 0.
        sb.append(0);
        sb.append(" : ");
        Class<?> cls = this.loaderHolder.getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(cls)));
        sb.append("}}");
        return sb.toString();
    }
}
