package unnamed;

import android.graphics.Bitmap;

/**
 * BeautificationPipelineFactory's legacy soft-mask step with the older mask (soft_mask): like
 * SoftMaskOperation it lays the processed crop over the crop from before the model through the
 * mask; the adapter after the face crop (FaceLayerOperation kind 3) sets that crop.
 */
public final class MaskOverlayStep extends SoftMaskOperation {
    /** defaults is the Kotlin default-arguments mask; no caller passes the arguments it covers. */
    public MaskOverlayStep(Bitmap mask, int defaults) {
        super(mask);
    }

    @Override
    public final String getName() {
        return "MaskOverlayStep";
    }
}
