/*
 * Scales a bitmap uniformly until it covers the requested width and height, centers it, and draws
 * it into a pooled bitmap, so the overflow on one axis is cut off. Identity comes from equals,
 * hashCode and the digest bytes, which are the same for every instance, so caches treat all
 * instances as one transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BaseBitmapTransformation {
    public static final byte[] CENTER_CROP_ID;

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(CENTER_CROP_ID);
    }

    static {
        byte[] array = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);
        CENTER_CROP_ID = array;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapMatrixUtils.PAINT;
        // An exact size match returns the input itself and skips the pool and the draw.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float scale;
        float deltaX;
        float deltaY;
        // This aspect test uses cross-multiplication instead of division: a 200x100 source into
        // 100x100 gives 20000 > 10000, so the source is wider, is scaled by height (1.0) and is
        // cropped horizontally.
        if (bitmap.getWidth() * height > width * bitmap.getHeight()) {
            scale = (float)height / (float)bitmap.getHeight();
            deltaX = ViewAndTextUtils.computeScaledDifference(bitmap.getWidth(), scale, width, 0.5f);
            deltaY = 0.0f;
        } else {
            scale = (float)width / (float)bitmap.getWidth();
            deltaX = 0.0f;
            deltaY = ViewAndTextUtils.computeScaledDifference(bitmap.getHeight(), scale, height, 0.5f);
        }
        matrix.setScale(scale, scale);
        // Each offset is rounded by adding 0.5 and truncating to int, so 12.6 becomes 13 and the
        // draw lands on whole pixels.
        matrix.postTranslate((float)((int)(deltaX + 0.5f)), (float)((int)(deltaY + 0.5f)));
        // A source with a null config gets an ARGB_8888 target.
        Bitmap result = pool.get(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(bitmap.hasAlpha());
        BitmapMatrixUtils.drawWithMatrix(bitmap, result, matrix);
        // Logs only when a different bitmap of another size came back and the tag is loggable at
        // DEBUG (3).
        if (!result.equals(bitmap) && (result.getWidth() != bitmap.getWidth() || result.getHeight() != bitmap.getHeight()) && Log.isLoggable("GlideMemoryTracking", 3)) {
            MemoryTracking.logResize(null, result, bitmap.getWidth(), bitmap.getHeight());
        }
        return result;
    }
}
