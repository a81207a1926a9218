/*
 * Continuation for a suspending UpdateTracker call: invokeSuspend stores the resumed value and
 * re-enters owner.resume with itself, which continues from labelState.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendInvokeContinuation extends ContinuationImpl {

    public int labelState;
    public DataHolder holder;
    public Object result;

    public final UpdateTracker owner;

    public SuspendInvokeContinuation(UpdateTracker x, ContinuationImpl cont) {
        super(cont);
        this.owner = x;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the continuation as resumed rather than new.
        labelState |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
