/*
 * Stores the locals of ContourMaskProcessor.processBitmap between suspensions. On resume it
 * records the result, sets the sign bit of state and calls processBitmap again with two nulls, a
 * scale of 0 and itself.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public float scale;
    public Object result;
    public final ContourMaskProcessor owner;
    public ShapeGroup scope;
    public int state;
    public List items;

    public SuspendContinuation8(ContourMaskProcessor owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processBitmap(null, null, 0f, this);
    }
}
