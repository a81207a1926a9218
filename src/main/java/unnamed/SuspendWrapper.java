/*
 * Continuation frame for a suspending withContext call. On resume, invokeSuspend stores the
 * result, sets the sign bit of label and calls WithContextHelper.withContext again with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public JobHolder flow;
    public SuspendState state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return WithContextHelper.withContext(null, this);
    }

    public SuspendWrapper(Continuation continuation) {
        super(continuation);

    }
}
