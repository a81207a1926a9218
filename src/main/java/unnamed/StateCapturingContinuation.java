/*
 * Continuation for PaintToolController.saveImage. On resume it records the result and sets the
 * sign bit of stateFlags to mark a resumed call. It then calls saveImage again with itself.
 */
package unnamed;

public final class StateCapturingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object result;
    public SavedImageState cachedState;
    public final PaintToolController owner;

    public StateCapturingContinuation(PaintToolController owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.saveImage(this);
    }
}
