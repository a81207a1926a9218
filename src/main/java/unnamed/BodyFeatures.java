package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * The forehead of one detection: contour points, centre and the centres of its left and right halves.
 */
public final class BodyFeatures extends ContourShape {
    public final List<PointF> points;
    public final PointF center;
    public final PointF centerLeft;
    public final PointF centerRight;

    public BodyFeatures(List<PointF> points, PointF center, PointF centerLeft, PointF centerRight) {
        this.points = points;
        this.center = center;
        this.centerLeft = centerLeft;
        this.centerRight = centerRight;
    }
}
