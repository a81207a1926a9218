/*
 * Kotlin continuation for BorderToolFragment.applyBorder. Its fields keep that function's locals
 * and its step label across suspension.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CoroutineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public BorderOperation tempState;

    public Object result;

    public Bitmap bitmap;

    public int label;

    public final BorderToolFragment owner;

    public CoroutineContinuation2 (BorderToolFragment owner, kotlin.coroutines.Continuation cont)
    {

        super(cont);

        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend (Object result)
    {

        this.result = result;

        // Setting the sign bit marks this as a resumption. applyBorder is then re-entered with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;

        return this.owner.applyBorder(this);

    }
}
