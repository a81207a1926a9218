package unnamed;

import java.util.List;

/**
 * What a face processor found for one face: its landmark mesh (null when the processor works
 * without one) and the shapes taken from it.
 */
public final class ShapeGroup {
    public final FaceDetection2 detection;
    public final List shapes;

    public ShapeGroup(FaceDetection2 detection, List shapes) {
        this.detection = detection;
        this.shapes = shapes;
    }
}
