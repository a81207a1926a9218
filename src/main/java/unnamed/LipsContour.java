package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * The right eyebrow of one detection: its upper and lower contour points, centre, bounds, tilt
 * angle, width and height (the left one is LeftBrowShape).
 */
public final class LipsContour extends ContourShape {
    public final List<PointF> topPoints;
    public final List<PointF> bottomPoints;
    public final PointF center;
    public final RectF rectF;
    public final float angle;
    public final float width;
    public final float height;

    public LipsContour(List<PointF> topPoints, List<PointF> bottomPoints, PointF center, RectF rectF, float angle, float width, float height) {
        this.topPoints = topPoints;
        this.bottomPoints = bottomPoints;
        this.center = center;
        this.rectF = rectF;
        this.angle = angle;
        this.width = width;
        this.height = height;
    }
}
