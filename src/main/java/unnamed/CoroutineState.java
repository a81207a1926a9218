/*
 * Continuation state that records the last resumed value and a resume label, then calls
 * CoroutineSuspendHelper.execute again with itself as the state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class CoroutineState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineStore store;
    public Object key;
    public Object lastResult;
    public int continuationLabel;

    public CoroutineState(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit while keeping the low bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.continuationLabel |= Integer.MIN_VALUE;
        return CoroutineSuspendHelper.execute(null, null, this);
    }
}
