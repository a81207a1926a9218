package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * The left eye of one detection: contour points, centre, width (size) and height (the right one is RightEyeLandmark).
 */
public final class EllipseShape extends ContourShape {
    public final List<PointF> points;
    public final PointF center;
    public final float size;
    public final float height;

    public EllipseShape(List<PointF> points, PointF center, float size, float height) {
        this.points = points;
        this.center = center;
        this.size = size;
        this.height = height;
    }
}
