package unnamed;

import android.graphics.PointF;

/** A face region: its centre, its width and height, and its mean depth. */
public final class BoundsTracker {
    public final PointF center;
    public final PointF size;
    public final float depth;

    public BoundsTracker(PointF center, PointF size, float depth) {
        this.center = center;
        this.size = size;
        this.depth = depth;
    }
}
