/*
 * Keeps the fields of a suspended WithContextHelper.execute call; invokeSuspend stores the resume
 * result and re-enters execute with this object as its only state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
// Continuation state for a suspending WithContextHelper call.
public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ValueHolder2 flow;
    public EventHandler collector;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= -2147483648;
        return WithContextHelper.execute(null, null, this);
    }

    public ContinuationState2(Continuation completion) {
        super(completion);
    }
}
