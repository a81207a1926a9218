/*
 * Holds the suspended state of AnimatedFloatFlow.animateFloat for a Kotlin coroutine.
 * invokeSuspend stores the resumed result and calls animateFloat again with this continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final AnimatedFloatFlow owner;

    public SuspendContinuation6(final AnimatedFloatFlow owner, final kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which the coroutine state machine checks to know it is
        // resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateFloat(null, 0.0f, null, (kotlin.coroutines.Continuation)this);
    }
}
