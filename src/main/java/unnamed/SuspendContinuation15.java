/*
 * Continuation state holder for a suspend call in owner: its fields keep values across suspension,
 * and invokeSuspend stores the result, sets the sign bit of labelBits (Integer.MIN_VALUE) and
 * re-enters owner.resume with this.
 */
package unnamed;

public final class SuspendContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Span iterator;
    public int count;
    public int index;
    public Object lastResult;
    public int labelBits;
    public final SuspendOwner owner;

    public SuspendContinuation15(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelBits |= -2147483648;
        return this.owner.resume(null, null, this);
    }
}
