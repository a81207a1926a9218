package unnamed;

import android.graphics.PointF;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;
import java.util.ArrayList;
import java.util.List;

public final class PoseResultMapper {
    /** The landmarks of the first pose (the landmarker looks for one), empty when none was found. */
    public static List<PointF> convert(PoseLandmarkerResult result) {
        ArrayList<PointF> points = new ArrayList<>();
        if (!result.landmarks().isEmpty()) {
            for (NormalizedLandmark landmark : result.landmarks().get(0)) {
                points.add(new PointF(landmark.x(), landmark.y()));
            }
        }
        return points;
    }
}
