/*
 * Suspension state for EyeColorTool.renderFinalImage. It keeps the resumed result, the state label
 * and saved locals; invokeSuspend stores the result, sets the label's sign bit and re-enters
 * renderFinalImage with itself.
 */
package unnamed;

public final class ResumeContinuation4
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final EyeColorTool owner;
    public ItemListHolder state;
    public Object receiver;

    public ResumeContinuation4(EyeColorTool entry, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = entry;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.renderFinalImage(null, this);
    }
}
