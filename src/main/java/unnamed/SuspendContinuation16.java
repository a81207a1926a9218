/*
 * Holds a step label, a ValueSource and the last result between resumptions of
 * SuspendResultMapper.invokeAndMap.
 */
package unnamed;

public final class SuspendContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendResultMapper owner;
    public int label;
    public ValueSource next;
    public Object result;

    public SuspendContinuation16(SuspendResultMapper storyEditorVideoViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = storyEditorVideoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters invokeAndMap with this continuation in place of
        // its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAndMap(null, null, this);
    }
}
