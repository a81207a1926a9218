package unnamed;

import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;

import java.util.ArrayList;

/**
 * A face's landmark points: every ML Kit contour, in contour type order (face oval 0-35, eyebrows
 * 36-55, left eye 56-71, right eye 72-87, lips 88-125, nose 126-130, cheeks 131-132), 133 points
 * when all contours were found. No face gives no points.
 */
public final class FaceConverter {
    private FaceConverter() {
    }

    public static PointF[] convert(Face face) {
        ArrayList<PointF> points = new ArrayList<>();
        if (face != null) {
            for (int type = FaceContour.FACE; type <= FaceContour.RIGHT_CHEEK; type++) {
                FaceContour contour = face.getContour(type);
                if (contour != null) {
                    points.addAll(contour.getPoints());
                }
            }
        }
        return points.toArray(new PointF[0]);
    }
}
