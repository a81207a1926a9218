/*
 * A continuation that, when resumed, saves the result, sets the top bit of label and calls
 * owner.processBrows again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BeautyOperation owner;
    public PhotoEffectLambda flowCollector;

    public SuspendContinuation12(BeautyOperation owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.processBrows(null, null, this);
    }
}
