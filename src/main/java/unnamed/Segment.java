/*
 * Immutable record of a segment's start and end, each as a scalar value and a point; the
 * constructor takes both values before both points.
 */
package unnamed;

import android.graphics.PointF;

public final class Segment {
    public final PointF endPoint;
    public final float endValue;
    public final PointF startPoint;
    public final float startValue;

    public Segment(float startValue, float endValue, PointF startPoint, PointF endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
