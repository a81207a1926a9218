package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

/** The showcase's crop of the photo (BeautyCategoriesLoader): the frame's part that lies inside the photo. */
public final class ShowcaseCropper {
    private ShowcaseCropper() {
    }

    /** A new bitmap of frame (photo pixels) clipped to the bitmap; the whole bitmap when nothing of the frame is inside. */
    public static Bitmap crop(Bitmap bitmap, RectF frame) {
        Rect rect = new Rect();
        frame.roundOut(rect);
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return bitmap;
        }
        return BitmapRegion.crop(bitmap, rect);
    }
}
