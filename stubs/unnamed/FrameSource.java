package unnamed;

import android.content.Context;

/**
 * Stand-in for the app's shared background-mask source (EffectTransformer.getSharedInstance builds one per
 * process from a Context; BackgroundRenderer asks it for the person mask of each frame; FilterRepository2
 * hands it to the resource and timeline layers). The segmentation that fills the mask stands nowhere in
 * the sources, so no mask is ever ready: maskTextureFor answers 0 (no texture), on which BackgroundRenderer
 * draws the frame unchanged.
 */
public final class FrameSource {
    public final Context context;

    public FrameSource(Context context) {
        this.context = context;
    }

    /** The GL texture of the mask for this frame, or 0 while none is ready. */
    public int maskTextureFor(int inputTexture, long timestampUs) {
        return 0;
    }
}
