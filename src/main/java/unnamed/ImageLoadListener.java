/*
 * Receiver for an image load's lifecycle: start, stop, reset, loading state and the finished
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageLoadListener extends PlaceholderHost {
    void onBitmapLoaded(Bitmap bitmap);

    void onReset();

    void onStart();

    void onStop();

    void setLoading(boolean loading);
}
