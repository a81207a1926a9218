/*
 * Contract for a detector that names its descriptor and supported keys, processes a bitmap with a
 * face rectangle as a suspending call, and is released.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import java.util.Set;

public interface BitmapProcessor3 {
    DetectorType getDescriptor();

    Set getSupportedKeys();

    Object process(Bitmap bitmap, FaceRect faceRect, Continuation continuation);

    void release();
}
