package unnamed;

import android.graphics.PointF;
import com.google.mlkit.vision.face.Face;

public final class FaceResultFactory {
    private FaceResultFactory() {
    }

    /**
     * The face's outline points (what the FFHQ crops take) mapped from the detection bitmap onto the
     * full one by scaleX and scaleY. No face gives no points, so the crop step only scales.
     */
    public static PointF[] create(Face face, float scaleX, float scaleY) {
        if (face == null) {
            return new PointF[0];
        }
        PointF[] contour = FaceUtils.getContour(face);
        PointF[] points = new PointF[contour.length];
        for (int i = 0; i < contour.length; i++) {
            points[i] = new PointF(contour[i].x * scaleX, contour[i].y * scaleY);
        }
        return points;
    }
}
