/*
 * Draws a bitmap into a pooled square bitmap whose side is the smaller requested dimension. A
 * circle filling the square is drawn first, then the source, scaled to cover the square and
 * centred. b writes a constant byte string into a digest, and equals and hashCode treat every
 * instance as the same.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCrop extends kr0 {
    public static final byte[] b = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(iz5.a_3);

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(b);
    }

    @Override
    public final Bitmap c(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = uka.a;
        int size = Math.min(outWidth, outHeight);
        float sizeF = size;
        float radius = sizeF / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float widthF = width;
        float heightF = height;
        // The larger ratio makes the scaled source cover the square on both axes. For a 400x200
        // bitmap and a 200x100 output, size is 100 and scale is max(0.25, 0.5) = 0.5. That gives
        // 200x100 at left -50, top 0, so the middle is drawn and the sides fall outside.
        float scale = Math.max(sizeF / widthF, sizeF / heightF);
        float scaledWidth = widthF * scale;
        float scaledHeight = scale * heightF;
        float left = (sizeF - scaledWidth) / 2.0f;
        float top = (sizeF - scaledHeight) / 2.0f;
        RectF rect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        Bitmap source = uka.c(bitmapPool, bitmap);
        Bitmap.Config config = Bitmap.Config.RGBA_F16;
        // The result keeps RGBA_F16 only when the input uses it, and is ARGB_8888 otherwise.
        Bitmap result = bitmapPool.getDirty(size, size, !config.equals(bitmap.getConfig()) ? Bitmap.Config.ARGB_8888 : config);
        result.setHasAlpha(true);
        Lock lock = uka.d;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, uka.b);
            canvas.drawBitmap(source, null, rect, uka.c);
            canvas.setBitmap(null);
        } finally {
            // Unlocking in finally keeps a drawing failure from leaving the lock held.
            lock.unlock();
        }
        // The source goes back to the pool only when it is a separate bitmap from the input.
        if (!source.equals(bitmap)) {
            bitmapPool.put(source);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof CircleCrop;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }
}
