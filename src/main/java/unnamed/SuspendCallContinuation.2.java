/*
 * Holds resume state for FireflyStateMachine.runSuspendCall: a target, the last result and a
 * label. On resume, invokeSuspend stores the result, sets the top bit of label and calls
 * runSuspendCall again with null for both other arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendCallContinuation extends ContinuationImpl {
    public ValueHolder2 target;
    public Object result;
    public int label;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FireflyStateMachine.runSuspendCall(null, null, this);
    }
}
