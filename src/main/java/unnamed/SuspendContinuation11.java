/*
 * Continuation for a suspending ChatSession.execute call. On resumption it stores the result, sets
 * the sign bit of label and calls execute again with itself, so execute can continue from the
 * label, state and owner it saved.
 */
package unnamed;

public final class SuspendContinuation11 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public int state;

    public ShaderSpec owner;
    public final ChatSession host;

    public SuspendContinuation11(ChatSession host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(0, null, this);
    }
}
