/*
 * Value object for a lip contour: outer points, a center, a size and inner points, all four used
 * by equals, hashCode and toString. equals compares the objects with ObjectUtils.areEqual and the
 * size with Float.compare. As a result, two NaN sizes count as equal while 0.0 and -0.0 do not.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class LipsLandmark extends ContourShape {
    public final PointF center;
    public final float size;
    public final List<PointF> points;
    public final List<PointF> innerPoints;

    public LipsLandmark(final List<PointF> points, final PointF center, final float size, final List<PointF> innerPoints) {
        super();
        // Only innerPoints is null-checked; a null list throws NullPointerException here.
        innerPoints.getClass();
        this.points = points;
        this.center = center;
        this.size = size;
        this.innerPoints = innerPoints;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LipsLandmark)) return false;
            final LipsLandmark landmark = (LipsLandmark) other;

            if (!ObjectUtils.areEqual(points, landmark.points)) return false;
            else if (!ObjectUtils.areEqual(center, landmark.center)) return false;
            else if (!(Float.compare(size, landmark.size) == 0)) return false;
            else if (!ObjectUtils.areEqual(innerPoints, landmark.innerPoints)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final int hashCode = points.hashCode();
        // Both lists are dereferenced here, so a null points list throws in hashCode rather than
        // in the constructor.
        return TypeRegistry.hashFloat(TypeRegistry.combineHash(center, hashCode * 31, 31), this.size, 31) + this.innerPoints.hashCode();
    }

    @Override
    public final String toString() {
        return "LipsLandmark(points=" + points + ", center=" + center + ", size=" + size + ", innerPoints=" + innerPoints + ")";
    }
}
