/*
 * Holder that pairs a detector config with its detections and the source bitmap; getDetections
 * returns the stored list itself rather than a copy.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class DetectionResult extends DetectionBase {
    public final DetectorConfig config;
    public final List detections;
    public final Bitmap bitmap;

    public DetectionResult(DetectorConfig config, List detections, Bitmap bitmap) {
        super();
        this.config = config;
        this.detections = detections;
        this.bitmap = bitmap;
    }

    @Override
    public final List getDetections() {
        return detections;
    }
}
