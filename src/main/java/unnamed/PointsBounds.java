package unnamed;

import android.graphics.RectF;

/**
 * An eraser brush stroke in image pixels: points holds x,y pairs, strokeWidth is the brush width.
 */
public final class PointsBounds extends BoundedShape {
    public final float[] points;
    public final float strokeWidth;

    public PointsBounds(float[] points, float strokeWidth) {
        this.points = points;
        this.strokeWidth = strokeWidth;
    }

    /** The box around the points, widened by half the stroke on each side. */
    @Override
    public RectF bounds() {
        RectF rect = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i + 1 < points.length; i += 2) {
            rect.union(points[i], points[i + 1]);
        }
        float half = strokeWidth / 2.0f;
        rect.inset(-half, -half);
        return rect;
    }
}
