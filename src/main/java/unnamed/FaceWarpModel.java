package unnamed;

/**
 * The face warp's landmark model that FaceHost keeps as maskModel and hands to FaceWarper
 * (written from FaceWarper's reads: FaceHost and FaceWarper named it FaceLandmarks,
 * the name of the face mapper, which holds none of these). Per vertex: its landmark id, its
 * visibility (0..1) and its weight for the nose-bridge centre; offsetSets holds per-vertex x, y, z
 * offset sets (set 1 is the mouth-width one). No file loads a model yet, so maskModel stays null
 * and FaceHost's warp path does not run.
 */
public final class FaceWarpModel {
    public float[] landmarkIds;
    public float[] visibility;
    public float[][] offsetSets;
    public float[] weights;
}
