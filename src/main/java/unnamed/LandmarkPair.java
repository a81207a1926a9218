package unnamed;

import android.graphics.PointF;

/**
 * Written from its caller FaceWarper.getValues: one side of the face, its eye segment and the points its warps are placed at.
 */
public final class LandmarkPair {
    // Nothing in the tree sets these (read by FaceWarper.getValues).
    public LandmarkSegment segment;
    public PointF outerPoint;
    public PointF secondPoint;
    public PointF targetPoint;
    public PointF offsetPoint;
}
