package unnamed;

import android.graphics.PointF;
import com.google.mlkit.vision.face.Face;

public final class FaceUtils {
    /**
     * The points of the face's outline (contour type FACE); empty when the detector gave none.
     */
    public static PointF[] getContour(Face face) {
        com.google.mlkit.vision.face.FaceContour contour = face.getContour(com.google.mlkit.vision.face.FaceContour.FACE);
        if (contour == null) {
            return new PointF[0];
        }
        return contour.getPoints().toArray(new PointF[0]);
    }
}
