package unnamed;

import android.graphics.PointF;

/** Told by CurveView when the user moves its points: the points in order, in view pixels, and the frame edges. */
public interface CurveUpdateFunction {
    void onCurveChanged(PointF[] points, float left, float right, float top, float bottom);
}
