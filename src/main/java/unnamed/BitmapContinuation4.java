/*
 * Holds the suspended state of LipsToolModule.segment: two bitmaps, the result it resumes with,
 * and a label whose sign bit marks a resumed call.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;
    public Object result;
    public int label;
    public final LipsToolModule module;

    public BitmapContinuation4(LipsToolModule module, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.module = module;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entering segment with a null bitmap and this object lets
        // segment tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.module.segment((Bitmap) null, this);
    }
}
