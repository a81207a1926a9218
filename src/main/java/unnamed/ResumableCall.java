/*
 * The continuation for a suspending call to WithContextHelper.run. On resume, invokeSuspend stores
 * the result and sets the sign bit of label, which tells run it is being resumed and not entered
 * fresh, and then calls run again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public ValueHolder2 flow;

    public StateSnapshot state;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WithContextHelper.run(null, this);
    }

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }
}
