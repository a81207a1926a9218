package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Crops sourceBitmap to the Rect in input. result is left unchanged when either of them is null.
 */
public final class CropBitmapOperation2 extends BaseOperation {

    public Bitmap sourceBitmap = null;

    @Override
    public final void run() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap == null) return;

        Rect rect = (Rect) this.input;
        if (rect == null) return;

        this.result = BitmapRegion.crop(bitmap, rect);
    }

    @Override
    public final String getName() {
        return "CropBitmapOperation";
    }
}
