package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

/**
 * Base for shape renderers that draw a frame, a track, an arc and markers onto a Canvas and report
 * their size limits. It owns a shared Matrix and two Paths, and its PathMeasure is bound to path
 * at construction.
 */
public abstract class ShapeRenderer2 {
    public final Matrix matrix;
    public final Path path = new Path();
    public final Path outlinePath = new Path();
    /**
     * Created with forceClosed false over the still-empty path; PathMeasure reads contours only
     * when a path is set, so path changes need setPath again.
     */
    public final PathMeasure measure = new PathMeasure(path, false);
    public final SpecProvider config;

    public ShapeRenderer2(SpecProvider config) {
        this.config = config;
        matrix = new Matrix();
    }

    public static float getAngleDegrees(float[] pos) {
        // atan2 takes y first, so pos is read as (x, y); for example, (0, 1) gives 90 degrees and
        // (-1, 0) gives 180.
        double angleRad = Math.atan2(pos[1], pos[0]);
        return (float) Math.toDegrees(angleRad);
    }
    public abstract void drawFrame(Canvas canvas, Rect bounds,
                                   float cornerRadius,
                                   boolean hasSegments,
                                   boolean hasTrack);
    public abstract void drawTrack(Canvas canvas, Paint p,
                                   int start,
                                   int end);
    public abstract void drawMarker(Canvas canvas, Paint paint, ArcSegment seg, int progress);
    public abstract void drawArc(Canvas canvas, Paint paint,
                                 float width,
                                 float cornerRadius,
                                 int progressIndex,
                                 int markerStart,
                                 int hasSegments);

    public abstract int getMinSize();
    public abstract int getMaxSize();
    public abstract void reset();
}
