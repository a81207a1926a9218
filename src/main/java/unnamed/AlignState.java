package unnamed;

import android.graphics.Bitmap;

/**
 * The soft-mask step of the single-output blends (BeautificationPipeline's bbox and simple masks;
 * DUO takes SoftMaskOperation). The fixed-size pipeline builds one without a mask: its face step
 * (FaceAlignPipeline) keeps the detection copy in bitmap, and the last adapter step
 * (AdapterLambda kind 6) lays the face warped back from the aligned square over it.
 */
public final class AlignState extends SoftMaskOperation {
    public AlignState(Bitmap mask) {
        super(mask);
    }

    /** defaults is the Kotlin default-arguments mask; no caller passes the arguments it covers. */
    public AlignState(Bitmap mask, int defaults) {
        super(mask);
    }

    @Override
    public final String getName() {
        return "AlignState";
    }
}
