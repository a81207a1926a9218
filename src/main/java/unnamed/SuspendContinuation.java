/*
 * Continuation frame for a suspend function of ContinuationOwner, keeping the resumed result,
 * label and state between suspensions.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ContinuationOwner owner;
    public CoroutineState context;
    public int labelState;

    public SuspendContinuation(ContinuationOwner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before process re-enters the owner's
        // state machine with it.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
