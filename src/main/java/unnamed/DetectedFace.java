package unnamed;

/**
 * One face the detector found on a frame: the detector's id for it (-1 when it gives none) and the
 * face's box and head angle.
 */
public final class DetectedFace {
    public final int id;
    public final FaceModel face;

    public DetectedFace(int id, FaceModel face) {
        this.id = id;
        this.face = face;
    }
}
