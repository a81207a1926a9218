package unnamed;

import android.graphics.RectF;

/**
 * One detected face's bounding box, relative to the bitmap size (0..1 on each axis). The face
 * chooser (DalroRiaPresenter) reads its four edges.
 */
public final class RectDescriptor {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectDescriptor(RectF rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
