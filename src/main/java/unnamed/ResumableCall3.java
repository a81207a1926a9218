/*
 * Continuation that resumes the suspending FilteringFlowCollector.collect, keeping that call's
 * state across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumableCall3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object pendingState;
    public int pendingFlags;
    public final FilteringFlowCollector outer;

    public ResumableCall3(FilteringFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resumption, so collect continues from its
        // saved state.
        this.label |= 0x80000000;
        return this.outer.collect(null, this);
    }
}
