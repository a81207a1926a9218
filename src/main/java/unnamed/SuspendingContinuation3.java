/*
 * Continuation frame for FrameProcessor.resume that keeps the last result, a ResultChannel and a
 * state. On resume it stores the result, sets the top bit of state and calls resume(0L, this)
 * again.
 */
package unnamed;

public final class SuspendingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FrameProcessor processor;
    public ResultChannel frame;
    public Object result;
    public int state;

    public SuspendingContinuation3(FrameProcessor frameProcessor, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.processor = frameProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.processor.resume(0L, this);
    }
}
