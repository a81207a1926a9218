/*
 * Contract that classifies a bitmap with a boxed Long timestamp into a FaceResult and may throw
 * LiteRtException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.ai.edge.litert.LiteRtException;

public interface ImageClassifier {
  FaceResult classify(Bitmap bitmap, Long timestamp) throws LiteRtException;
}
