/*
 * Glide-style bitmap transformation that returns the bitmap unchanged when it already fits within
 * the target width and height, and otherwise scales it through BitmapScaling.fitCenter. All
 * instances are equal, share one hash code and write the same identifier bytes into the cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends kr0 {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey2.CHARSET);
    public CenterInsideTransformation() {
    }

    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    public final int hashCode() {
        return -670243078;
    }

    /**
     * Feeds the fixed identifier bytes into the cache-key digest, so every instance produces the
     * same key.
     */
    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap c(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapScaling.defaultPaint;
        // Both sides must fit. For example, a 100x80 bitmap with a 200x200 target is returned as
        // is, while a 300x80 bitmap goes to fitCenter.
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            Log.isLoggable("TransformationUtils", 2);
            return bitmap;
        } else {
            Log.isLoggable("TransformationUtils", 2);
            return BitmapScaling.fitCenter(bitmapPool, bitmap, width, height);
        }
    }
}
