package unnamed;

/**
 * The mouth's face-mesh indices that FaceWarper masks by (written from its use): the two corners,
 * then the outer top and bottom lip points. These are the points MultiUseHelper measures the
 * mouth's span (61, 291) and height (0, 17) between.
 */
public final class MouthLandmarks {
    public static final int[] OUTLINE = {61, 291, 0, 17};

    private MouthLandmarks() {
    }
}
