/*
 * Static bitmap helpers for the editor. copy and flipVertical return new bitmaps; flipVertical
 * mirrors top to bottom about the centre. addWatermark draws a logo onto the given bitmap itself
 * and returns that same object, or null when no logo loads. tintAlpha fills the input's shape with
 * one fixed colour. toMask inverts transparency while keeping colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Range;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public abstract class MediaUtils {

    /** A mutable ARGB_8888 copy; the input is left as it is. */
    public static final Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static final Bitmap flipVertical(Bitmap bitmap) {
        bitmap.getClass();
        Matrix matrix = new Matrix();
        float height = bitmap.getHeight();
        // Scaling y by -1 about the centre keeps the flipped image in the same bounds rather than
        // above the origin.
        matrix.postScale(1.0f, -1.0f, bitmap.getWidth() / 2.0f, height / 2.0f);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        createBitmap.getClass();
        return createBitmap;
    }

    /**
     * Draws onto the given bitmap, so it must be mutable (Canvas rejects an immutable one); copy
     * gives a mutable version.
     */
    public static final Bitmap addWatermark(Context context, Bitmap bitmap) {
        bitmap.getClass();
        context.getClass();
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The logo scales with the shorter side and keeps a 208:78 aspect. For 1080x1920: width
        // 312, height 117, margin 36, so the logo goes at left 732, top 1767 in the bottom-right
        // corner.
        float logoWidth = 0.2888889f * min;
        float logoHeight = 78.0f * logoWidth / 208.0f;
        float margin = (min / 720.0f) * 24.0f;
        float left = (bitmap.getWidth() - margin) - logoWidth;
        float top = (bitmap.getHeight() - margin) - logoHeight;
        RectF rectF = new RectF(left, top, logoWidth + left, logoHeight + top);
        // The logo resource is picked by bitmap width: up to 512 small, up to 1024 medium, wider
        // the full-size one.
        Bitmap loadBitmap = bitmap.getWidth() <= 512 ? ImageLoader.loadBitmap(context, "res://watermark_logo_small") : bitmap.getWidth() <= 1024 ? ImageLoader.loadBitmap(context, "res://watermark_logo_medium") : ImageLoader.loadBitmap(context, "res://watermark_logo");
        if (loadBitmap == null) {
            // If the logo fails to load, the input is left untouched and null is returned.
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(1);
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(loadBitmap, (int) rectF.width(), (int) rectF.height(), true);
        bitmapCreateScaledBitmap.getClass();
        canvas.drawBitmap(bitmapCreateScaledBitmap, rectF.left, rectF.top, paint);
        return bitmap;
    }

    public static final Bitmap tintAlpha(Bitmap bitmap) {
        // An alpha-only bitmap is drawn in the paint's colour, so every pixel takes that colour at
        // its original opacity.
        Bitmap bitmapExtractAlpha = bitmap.extractAlpha();
        bitmapExtractAlpha.getClass();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        Paint paint = new Paint();
        paint.setColor(-12664427);
        paint.setFilterBitmap(true);
        new Canvas(bitmapCreateBitmap).drawBitmap(bitmapExtractAlpha, 0.0f, 0.0f, paint);
        // The alpha bitmap is only an intermediate and is freed here; the input bitmap is not
        // recycled.
        bitmapExtractAlpha.recycle();
        return bitmapCreateBitmap;
    }

    public static final Bitmap toMask(Bitmap bitmap) {
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Paint paint = new Paint(1);
        // The matrix keeps red, green and blue and sets alpha to 255 minus alpha, so opaque pixels
        // become transparent and the reverse.
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 255.0f})));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return bitmapCreateBitmap;
    }
}
