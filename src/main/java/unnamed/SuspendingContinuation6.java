/*
 * Continuation for a suspending FaceMaskBlender method: each resume stores the result, sets the
 * sign bit of label, and re-enters processContinuation with this object.
 */
package unnamed;

public final class SuspendingContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendingContinuation6(FaceMaskBlender faceMaskBlender, kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = faceMaskBlender;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        this.label |= Integer.MIN_VALUE;
        Object coroutineSuspended = owner.processContinuation(this);
        return coroutineSuspended;
    }

    public Object result;
    public int label;
    public final FaceMaskBlender owner;
}
