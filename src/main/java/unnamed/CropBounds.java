package unnamed;

import android.graphics.RectF;

/**
 * Fields are final, but the RectF is stored uncopied and stays mutable.
 */
public final class CropBounds {

    public final int width;

    public final int height;
    public final RectF bounds;

    public CropBounds(RectF bounds, int width, int height) {
        this.width = width;
        this.height = height;
        this.bounds = bounds;
    }
}
