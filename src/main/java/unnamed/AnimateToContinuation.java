/*
 * Resumes a suspended ScaffoldStateHolder.animateTo: the object carries the saved target, the
 * resume value and the state label across each suspension.
 */
package unnamed;

public final class AnimateToContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PaneTarget target;
    public Object result;
    public int label;
    public final ScaffoldStateHolder owner;

    public AnimateToContinuation(ScaffoldStateHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption, so animateTo reads its state from this
        // object rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, null, this);
    }
}
