package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Written from its caller FaceWarper.getValues: the face measures its warps are placed by, built over one FaceLandmarks2.
 */
public final class LandmarkContext {
    public final FaceLandmarks2 landmarks;
    // Which landmarks give these measures stands nowhere; nothing in the tree sets them (read by FaceWarper.getValues).
    public float unitWidth;
    public PointF center;
    public PointF jawPoint;
    public PointF chinPoint;
    public PointF leftTemple;
    public PointF rightTemple;
    public List<LandmarkPair> landmarkPairs;
    public float midX;
    public PointF noseBase;
    public float eyeSize;
    public float browY;

    public LandmarkContext(FaceLandmarks2 landmarks) {
        this.landmarks = landmarks;
    }
}
