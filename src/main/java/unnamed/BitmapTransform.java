/*
 * Contract for a bitmap transform called as a Kotlin suspend function.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransform {
    Object transform(Bitmap bitmap, kotlin.coroutines.Continuation continuation);
}
