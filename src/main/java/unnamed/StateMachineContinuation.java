/*
 * Continuation frame for SurfaceBinder.awaitAttachment. On resume it stores the result, sets the
 * top bit of label and re-enters awaitAttachment with itself, so that method can tell a resume
 * from a first call and continue from its saved label.
 */
package unnamed;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SurfaceBinder owner;

    public StateMachineContinuation(SurfaceBinder owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SurfaceBinder.awaitAttachment(this.owner, this);
    }
}
