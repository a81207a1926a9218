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

    /**
     * The inverse for a box given in fractions of the image ({left, top, right, bottom}, as the
     * gallery hands it): the rect in pixels of a width x height bitmap.
     */
    public static FaceRect faceRect(int width, int height, float[] box) {
        return new FaceRect(box[0] * width, box[1] * height, box[2] * width, box[3] * height);
    }
}
