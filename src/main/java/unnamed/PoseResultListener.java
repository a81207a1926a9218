package unnamed;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

/** Live-stream result listener; the helper takes no listener of its own, so a result goes nowhere. */
public final class PoseResultListener implements OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> {
    @Override
    public void run(PoseLandmarkerResult result, MPImage input) {
    }
}
