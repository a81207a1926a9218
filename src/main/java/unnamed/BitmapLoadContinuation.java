/*
 * Resumption object for PhotoEffectLambda.loadBitmap; it keeps the resume result, a step label and
 * a bitmap and delegate slot between suspensions.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap bitmap;
    public PhotoEffectLambda delegate;
    public final PhotoEffectLambda owner;
    public int label;
    public Object result;

    public BitmapLoadContinuation(final PhotoEffectLambda owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this object as being resumed rather than freshly
        // created, before the same object is passed back to loadBitmap.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(this);
    }
}
