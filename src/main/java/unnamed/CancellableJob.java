/*
 * Holds a result callback with an optional retry count and timeout, and owns a ResultChannel into
 * which lifecycle events are posted. onStart, onStop and onDestroy each post an identical
 * CaptureResult2(3, null), so a reader of the queue gets one message per event but cannot tell
 * which event sent it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancellableJob implements EffectLifecycle {
    public final Integer maxRetries;
    public final Long timeoutMillis;
    public final Function1 onResult;
    public final ResultChannel queue;
    /**
     * Volatile, so a write on one thread is seen by reads on any other thread without locking.
     */
    public volatile FrameId cachedFuture;
    public volatile Long lastTimestamp;
    public JobHandle listener;

    public CancellableJob(Function1 onResult, Integer maxRetries, Long timeoutMillis) {
        // Throws NullPointerException before any field is assigned if onResult is null; the other
        // two arguments may be null.
        onResult.getClass();
        this.onResult = onResult;
        this.maxRetries = maxRetries;
        this.timeoutMillis = timeoutMillis;
        // A new channel per instance, created in the constructor so it exists before any lifecycle
        // callback can post to it.
        this.queue = new ResultChannel();
    }

    @Override
    public final void onStart() {
        CaptureResult2 message = new CaptureResult2(3, null);
        this.queue.post(message);
    }

    @Override
    public final void onStop() {
        CaptureResult2 message = new CaptureResult2(3, null);
        this.queue.post(message);
    }

    @Override
    public final void onDestroy() {
        CaptureResult2 message = new CaptureResult2(3, null);
        this.queue.post(message);
    }
}
