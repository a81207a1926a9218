package unnamed;

import android.graphics.RectF;

/**
 * One detected face's bounding box, relative to the bitmap size (0..1 on each axis).
 */
public final class RectDescriptor {
    public final RectF rect;

    public RectDescriptor(RectF rect) {
        this.rect = rect;
    }
}
