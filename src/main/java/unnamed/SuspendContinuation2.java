/*
 * Holds the saved locals and resume point of a suspended ShareImageViewModel.animateProgress call;
 * invokeSuspend stores the resumed value in result and calls animateProgress again with this
 * object.
 */
package unnamed;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long count;
    public long startTime;
    public int step;
    public int resumeIndex;
    public float progress;
    public Object result;
    public int label;
    public final ShareImageViewModel owner;

    public SuspendContinuation2(ShareImageViewModel shareImageViewModel, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = shareImageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateProgress(0L, this);
    }
}
