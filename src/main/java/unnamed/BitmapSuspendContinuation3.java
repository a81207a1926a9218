/*
 * Holds the saved state of a suspended GenderClassifier.cropFace call. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, and calls cropFace again with null
 * arguments and this object as the continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final GenderClassifier owner;

    public BitmapSuspendContinuation3(GenderClassifier $this, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cropFace(null, null, this);
    }
}
