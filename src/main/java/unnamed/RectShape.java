package unnamed;

import android.graphics.RectF;

/** An eraser box in image pixels. */
public final class RectShape extends BoundedShape {
    public final RectF rect;

    public RectShape(RectF rect) {
        this.rect = rect;
    }

    @Override
    public RectF bounds() {
        return new RectF(rect);
    }
}
