package unnamed;

/**
 * Face-mesh index sets of the eyes that FaceWarper masks by (written from its calls). Each is
 * the eye's two corners, then its top and bottom lid point: the same four landmarks
 * MultiUseHelper.computeFaceAlignment averages for each eye centre (33, 133, 159, 145 and
 * 263, 362, 386, 374).
 */
public final class LandmarkIndices {
    public static final int[] LEFT_EYE = {33, 133, 159, 145};
    public static final int[] RIGHT_EYE = {263, 362, 386, 374};

    private LandmarkIndices() {
    }
}
