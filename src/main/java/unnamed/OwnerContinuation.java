/*
 * Continuation for EyebrowsContrastTool.produceResult. When resumed, it stores the result, sets
 * the sign bit of label and calls produceResult again with itself, so that call can pick up the
 * stored state.
 */
package unnamed;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl{
    public final EyebrowsContrastTool owner;
    public int label;

    public Object result;

    public OwnerContinuation(EyebrowsContrastTool eyebrowsContrastTool,kotlin.coroutines.Continuation resumableContinuation2){
        super(resumableContinuation2);
        this.owner=eyebrowsContrastTool;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.produceResult(this);
    }
}
