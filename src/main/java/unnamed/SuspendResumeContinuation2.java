/*
 * Kotlin coroutine continuation for EventHandler.handle that holds its suspended locals and state
 * label. On resume it stores the result, sets the top bit of state and calls handle again with
 * this continuation.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClipEvent job;
    public String tag;
    public Object result;
    public Object lastValue;
    public int state;
    public final EventHandler owner;

    public SuspendResumeContinuation2(EventHandler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.lastValue = data;
        // Setting the sign bit marks state so that handle can tell a resumption apart from a fresh
        // call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
