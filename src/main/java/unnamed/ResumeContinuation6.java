/*
 * Coroutine continuation that stores the resumed result and the caller's state, then re-enters
 * SuspendResultHolder.withLock.
 */
package unnamed;

public final class ResumeContinuation6
extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Channel2 state;
    public final SuspendResultHolder owner;
    public Object result;
    public int label;

    public ResumeContinuation6(SuspendResultHolder suspendResultHolder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = suspendResultHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit of label marks this as a resumption, so withLock continues from its
        // saved label instead of starting a new call.
        label |= Integer.MIN_VALUE;
        return owner.withLock(this);
    }
}
