package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * One face's landmark mesh as FaceMeshDetector returns it: the points in bitmap pixels and, at the
 * same index, each point's depth in the same scale.
 */
public final class FaceDetection2 {
    public final ArrayList points;
    public final float[] depths;

    public FaceDetection2(ArrayList points, float[] depths) {
        this.points = points;
        this.depths = depths;
    }

    public final PointF getPoint(int index) {
        return (PointF) this.points.get(index);
    }
}
