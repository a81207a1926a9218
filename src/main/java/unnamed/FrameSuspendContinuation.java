/*
 * Continuation that, when resumed, stores the result and re-enters SurfaceBinder.awaitFrameList
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FrameSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SurfaceBinder owner;

    public FrameSuspendContinuation(SurfaceBinder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before the call, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitFrameList(null, 0L, this);
    }
}
