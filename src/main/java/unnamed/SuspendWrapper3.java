/*
 * Continuation for BlendProcessor.processImage. On resume it stores the result, sets the label's
 * sign bit and calls processImage again with itself, so the suspended call carries on.
 */
package unnamed;

public final class SuspendWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BlendProcessor owner;
    public BitmapDuoBlendOperation context;

    public SuspendWrapper3(BlendProcessor blendProcessor, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = blendProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processImage(this);
    }
}
