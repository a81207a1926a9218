/*
 * Holds the suspended state of BitmapStep.process for a Kotlin coroutine. The fields keep the
 * bitmap and lists across a suspension, and invokeSuspend stores the resumed result and calls
 * process again with this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Bitmap bitmap;
    public List items;
    public List otherItems;
    public Object result;
    public int label;
    public final BitmapStep owner;

    public BitmapContinuation(final BitmapStep owner, final kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which the coroutine state machine checks to know it is
        // resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, (kotlin.coroutines.Continuation)this);
    }
}
