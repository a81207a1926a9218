/*
 * Coroutine state for SkinSegmentationProcessor.process: it keeps the resumed result and saved
 * fields, and on resume calls process again with itself.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SkinSegmentationProcessor owner;
    public MaskModelLoader state;
    public Object result;
    public int label;
    public Bitmap bitmap;

    public BitmapSuspendingContinuation(SkinSegmentationProcessor segmentationHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = segmentationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells process that this is a resumption, so it restores state from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
