/*
 * Coroutine continuation for a suspending InvalidationTracker.refresh call. Its fields keep
 * refresh's local state between suspensions. invokeSuspend stores the resumed result and calls
 * refresh again with this continuation.
 */
package unnamed;

public final class ResumeContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResultState2 label;
    public String name;
    public String[] args;
    public int count;
    public int offset;
    public int index;
    public Object result;
    public int suspendFlags;
    public final InvalidationTracker tracker;

    public ResumeContinuation5(InvalidationTracker tracker, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so refresh continues from its saved
        // state instead of starting a new call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.tracker.refresh(null, 0, this);
    }
}
