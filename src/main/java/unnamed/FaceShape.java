package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * The chin of one detection: contour points, centre, the centres of its left and right halves, and the face bounds.
 */
public final class FaceShape extends ContourShape {
    public final List<PointF> points;
    public final PointF center;
    public final PointF centerLeft;
    public final PointF centerRight;
    public final RectF faceRect;

    public FaceShape(List<PointF> points, PointF center, PointF centerLeft, PointF centerRight, RectF faceRect) {
        this.points = points;
        this.center = center;
        this.centerLeft = centerLeft;
        this.centerRight = centerRight;
        this.faceRect = faceRect;
    }
}
