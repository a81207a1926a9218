package unnamed;

import android.graphics.RectF;

/**
 * Face box helpers. BeautyCategoriesLoader takes the showcase crop from the face's bounds in the
 * photo's pixels.
 */
public final class FaceGeometry {
    private FaceGeometry() {
    }

    /** The face box as a RectF, in the same coordinates as the FaceRect. */
    public static RectF bounds(FaceRect face) {
        return new RectF(face.left, face.top, face.right, face.bottom);
    }
}
