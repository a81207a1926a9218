/*
 * Continuation for PoseExtractor.load: the L$ and Z$ fields hold values kept across a suspension,
 * and invokeSuspend stores the result, sets the top bit of label and calls load again with null
 * arguments and this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class ImageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap L$0;
    public Function1 L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PoseExtractor this$0;

    public ImageLoadContinuation(PoseExtractor poseExtractor, kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
        this.this$0 = poseExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, false, null, this);
    }
}
