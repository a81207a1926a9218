package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.Collections;
import java.util.List;

/**
 * One detected frame as the face mappers take it: the bitmap, its size, the found faces (a
 * ShapeGroup each) and the frame time; timestamp is null when the frame is not to be kept per
 * time, fallbackTimestamp then gives the time for smoothing. face(i) is the view of one face:
 * shapes and faceResult are that face's.
 */
public final class FrameSnapshot {
    public final Bitmap bitmap;
    public final Size imageSize;
    public final List faces;
    public final List shapes;
    public final FaceDetection2 faceResult;
    public final Long timestamp;
    public final Long fallbackTimestamp;

    public FrameSnapshot(Bitmap bitmap, Size imageSize, List faces, List shapes, FaceDetection2 faceResult, Long timestamp, Long fallbackTimestamp) {
        this.bitmap = bitmap;
        this.imageSize = imageSize;
        this.faces = faces;
        this.shapes = shapes;
        this.faceResult = faceResult;
        this.timestamp = timestamp;
        this.fallbackTimestamp = fallbackTimestamp;
    }

    public final FrameSnapshot face(int index) {
        ShapeGroup group = (ShapeGroup) ListUtils.getOrNull(index, this.faces);
        List shapes = group != null ? group.shapes : Collections.emptyList();
        return new FrameSnapshot(this.bitmap, this.imageSize, this.faces, shapes, group != null ? group.detection : null, this.timestamp, this.fallbackTimestamp);
    }
}
