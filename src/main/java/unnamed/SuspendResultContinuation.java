/*
 * Continuation for InvalidationTracker.execute. On resume it stores the incoming result and sets
 * the sign bit of label to mark the call as resumed. It then re-enters execute with itself.
 */
package unnamed;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrackerState state;
    public Object result;
    public int label;
    public final InvalidationTracker tracker;

    public SuspendResultContinuation(InvalidationTracker invalidationTracker, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.tracker.execute(this);
    }
}
