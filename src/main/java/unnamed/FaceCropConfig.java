package unnamed;

import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;

/**
 * The owner of FaceDetectionTask type 1, a pipeline that sends the face box with the photo to the
 * remote model (RemoteProcessingOperation.boundingBox): faceRegion is a given face box in 0..1
 * units (null or the whole square: detect), faceExtend how much the box grows (null: 1.5), face
 * the last face detected. Nothing in the tree builds such a pipeline, so its create() is left to
 * the class that does.
 */
public abstract class FaceCropConfig implements ScreenController {
    public final RectF faceRegion;
    public final Float faceExtend;
    public Face face;

    protected FaceCropConfig(RectF faceRegion, Float faceExtend) {
        this.faceRegion = faceRegion;
        this.faceExtend = faceExtend;
    }
}
