package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Bitmap helpers of the face pipelines: cutting a region out and resizing by the longer side. */
public final class BitmapRegion {
    private BitmapRegion() {
    }

    /** A new bitmap of the rect's part of bitmap; the rect must lie inside the bitmap. */
    public static Bitmap crop(Bitmap bitmap, Rect rect) {
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * Scaled (up or down, with filtering) so that the longer side is size, keeping the aspect
     * ratio: 1920x1080 with 192 gives 192x108.
     */
    public static Bitmap resize(Bitmap bitmap, int size) {
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
