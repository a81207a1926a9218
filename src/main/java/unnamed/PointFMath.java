/*
 * Static vector helpers on PointF; each returns a new point and leaves its inputs unchanged:
 * subtract, add and scale by a factor.
 */
package unnamed;

import android.graphics.PointF;

public abstract class PointFMath {
    public static final PointF subtract(PointF point, PointF other) {
        return new PointF(point.x - other.x, point.y - other.y);
    }

    public static final PointF add(PointF point, PointF other) {

        return new PointF(point.x + other.x, point.y + other.y);
    }

    public static final PointF scale(PointF point, float factor) {

        return new PointF(point.x * factor, point.y * factor);
    }
}
