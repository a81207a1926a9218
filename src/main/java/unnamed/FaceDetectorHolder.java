/*
 * Holds one ML Kit face detector, built with the options chained in the constructor, including
 * tracking and a minimum face size of 0.45, and runs it on bitmaps. detect returns ML Kit's Task,
 * so faces arrive asynchronously through its listeners.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;

public final class FaceDetectorHolder {
   public final FaceDetector detector;
   public Integer cachedCount;

   public FaceDetectorHolder() {
      FaceDetector client = FaceDetection.getClient((new FaceDetectorOptions.Builder()).setPerformanceMode(1).setLandmarkMode(1).setContourMode(1).setClassificationMode(1).setMinFaceSize(0.45F).enableTracking().build());
      this.detector = client;
   }

   /** Faces on the bitmap, taken as upright. */
   public final Task<List<Face>> detect(Bitmap bitmap) {
      return this.detector.process(InputImage.fromBitmap(bitmap, 0));
   }
}
