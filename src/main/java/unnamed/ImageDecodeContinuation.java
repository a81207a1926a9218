/*
 * Holds the suspended state of PhotoEffectLambda.process between suspension points: label marks
 * where to resume, result holds the value delivered on resume, and L$0 and L$1 keep a bitmap and a
 * lambda.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageDecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap L$0;
    public PhotoEffectLambda L$1;
    public int label;
    public Object result;
    public final PhotoEffectLambda this$0;

    public ImageDecodeContinuation(final PhotoEffectLambda owner, final kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so process continues from the saved label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
