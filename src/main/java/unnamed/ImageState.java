package unnamed;

import android.graphics.Bitmap;

/**
 * Holds the latest bitmap a pipeline step produced (set by ViralLambdaAdapter's bitmap result
 * step).
 */
public final class ImageState {
    public Bitmap bitmap;
}
