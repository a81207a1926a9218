package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap resultBitmap;
    public Object result;
    public int stateLabel;
    public Bitmap sourceBitmap;
    public final LipsToolModule module;

    public BitmapContinuation5(LipsToolModule lipsToolModule, kotlin.coroutines.Continuation continuationImpl2) {
        super(continuationImpl2);
        this.module = lipsToolModule;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so segment continues from its stored state
        // instead of starting afresh.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.module.segment(null, this);
    }
}
