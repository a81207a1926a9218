package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

public interface BitmapProcessor3 {
    DetectorType getDescriptor();

    Set getSupportedKeys();

    Object process(Bitmap bitmap, FaceRect faceRect, Continuation2 continuation);

    void release();
}
