package unnamed;

import android.graphics.RectF;

/** Written from its reader BitmapMaskProcessor.processBitmap (the hairline stage's extent and region); nothing in the tree sets it. */
public final class HairlineState {
    public float extent;
    public RectF region;
}
