/*
 * Frame for a suspended call to BackgroundTool.segment. On resume it records the result, sets the
 * top bit of label and calls segment on the stored tool again, passing this frame and null.
 */
package unnamed;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BackgroundTool target;
    public Object result;
    public int label;

    public SuspendResultContinuation2(BackgroundTool tool, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = tool;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.segment(null, this);
    }
}
