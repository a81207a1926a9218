package unnamed;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

public final class FaceDetectorHolder {
   public final FaceDetector detector;
   public Integer cachedCount;

   public FaceDetectorHolder() {
      // setMinFaceSize(0.45F) ignores faces whose width is less than 45% of the image width.
      // Tracking assigns face IDs across frames.
      FaceDetector client = FaceDetection.getClient((new FaceDetectorOptions.Builder()).setPerformanceMode(1).setLandmarkMode(1).setContourMode(1).setClassificationMode(1).setMinFaceSize(0.45F).enableTracking().build());
      this.detector = client;
   }
}
