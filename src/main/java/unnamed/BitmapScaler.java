package unnamed;

import android.graphics.Bitmap;

/** Bitmap scaling for previews, thumbnails and model inputs, with filtering. The input is not recycled. */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    /** Scaled to the given width, keeping the aspect ratio: 1920x1080 to 640 gives 640x360. */
    public static Bitmap scale(Bitmap bitmap, int width) {
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scaled to exactly width x height. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
