package unnamed;

import android.graphics.PointF;

/** The landmarks of one eye with its brow: regions, corners, lid bounds and brow points. */
public final class LandmarkSegment {
    public final BoundsTracker eyeRegion3D;
    public final PointF innerCorner;
    public final PointF outerCorner;
    public final PointF topBound;
    public final PointF bottomBound;
    public final BoundsTracker eyeRegion2D;
    public final PointF browInner;
    public final PointF browOuter;
    public final PointF browMiddle;
    public final PointF innerCornerRegion;
    // Nothing in the tree sets it (read by FaceWarper.getValues' temple warps).
    public PointF anchor;

    public LandmarkSegment(BoundsTracker eyeRegion3D, PointF innerCorner, PointF outerCorner, PointF topBound, PointF bottomBound,
            BoundsTracker eyeRegion2D, PointF browInner, PointF browOuter, PointF browMiddle, PointF innerCornerRegion) {
        this.eyeRegion3D = eyeRegion3D;
        this.innerCorner = innerCorner;
        this.outerCorner = outerCorner;
        this.topBound = topBound;
        this.bottomBound = bottomBound;
        this.eyeRegion2D = eyeRegion2D;
        this.browInner = browInner;
        this.browOuter = browOuter;
        this.browMiddle = browMiddle;
        this.innerCornerRegion = innerCornerRegion;
    }

    // The eye's width, corner to corner.
    public final float getLength() {
        return PointMath.distance(this.innerCorner, this.outerCorner);
    }
}
