package unnamed;

import android.graphics.Bitmap;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LipsToolModule owner;
    public Object result;
    public int label;
    public Bitmap sourceBitmap;
    public Bitmap targetBitmap;

    public SuspendingContinuation(LipsToolModule module, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = module;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so segment continues from
        // the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Passes null because the call's state is carried in this continuation.
        return this.owner.segment(null, this);
    }
}
