package unnamed;

import android.graphics.PointF;
import java.util.List;

/**
 * One pose detection: the landmarks of the pose found (in 0..1 image coordinates, empty when none),
 * how long it took in ms, and the size of the bitmap it ran on.
 */
public final class PoseDetectionResult {
    public final List<PointF> landmarks;
    public final long inferenceTimeMs;
    public final int imageHeight;
    public final int imageWidth;

    public PoseDetectionResult(List<PointF> landmarks, long inferenceTimeMs, int imageHeight, int imageWidth) {
        this.landmarks = landmarks;
        this.inferenceTimeMs = inferenceTimeMs;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }
}
