/*
 * Holds the saved locals of the owner's suspending detectLandmarks call across a suspension. On
 * resume, invokeSuspend stores the result, sets the sign bit of label as the resume flag, and
 * re-enters detectLandmarks with null arguments and this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.List;

public final class BitmapSuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap bitmap;
    public float[] floats;
    public List list;
    public Collection collection;
    public Object result;
    public int label;
    public final GenderClassifier owner;

    public BitmapSuspendContinuation2(GenderClassifier owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        int i2 = i | Integer.MIN_VALUE;
        this.label = i2;
        return this.owner.detectLandmarks(null, null, this);
    }
}
