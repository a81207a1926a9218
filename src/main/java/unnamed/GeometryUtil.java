package unnamed;

/**
 * Face-box geometry shared by the gallery coroutines.
 */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /**
     * The box as {left, top, right, bottom}, the order of the whole-image default {0, 0, 1, 1}
     * that callers use when there is no face.
     */
    public static float[] faceRectToFloats(FaceRect rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.bottom};
    }
}
