/*
 * Holds the suspended state of one call to FrontVideoPageBinding.captureFrame. The public fields
 * keep that call's values between suspensions. invokeSuspend stores the resumed value, sets the
 * sign bit of stateBits and calls captureFrame again with this continuation.
 */
package unnamed;

public final class FrameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public CameraCloser closer;
    public ResultHolder2 resultHolder;
    public int resumeIndex;
    public long timeNanos;
    public Object result;
    public int stateBits;
    public final FrontVideoPageBinding binding;

    public FrameContinuation(FrontVideoPageBinding binding, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object var) {
        this.result = var;
        this.stateBits |= Integer.MIN_VALUE;
        return this.binding.captureFrame(null, 0, 0L, null, null, this);
    }
}
