package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * The full face outline of one detection: contour points, face bounds and centre.
 */
public final class OutlineShape extends ContourShape {
    public final List<PointF> points;
    public final RectF faceRect;
    public final PointF center;

    public OutlineShape(List<PointF> points, RectF faceRect, PointF center) {
        this.points = points;
        this.faceRect = faceRect;
        this.center = center;
    }
}
