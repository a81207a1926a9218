/*
 * Holds suspended-call state for SkinSegmentationProcessor.process: the resumed result, the bitmap
 * and decoder kept across the suspension, and the resume label. invokeSuspend re-enters process
 * with this object as the continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SkinSegmentationProcessor owner;
    public Object result;
    public Bitmap bitmap;
    public MaskModelLoader decoder;
    public int resultLabel;

    public BitmapSuspendState(SkinSegmentationProcessor _owner, kotlin.coroutines.Continuation _completion) {
        super(_completion);
        owner = _owner;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        result = _result;
        // Setting the sign bit of resultLabel marks this call as a resume, so process continues
        // from the saved label instead of starting fresh.
        resultLabel |= Integer.MIN_VALUE;
        Object result = owner.process(null, this);
        return result;
    }
}
