package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

/**
 * The editor's image area: where the photo sits inside the editor's zoom view. The tools lay their
 * own image frames over it (BitmapLayoutUtils.setMarginsFromRect) and size their masks to it, so
 * masks and pictures line up with the editor's photo.
 */
public final class EditorBounds {
    /** The shared image area; empty until the editor has fitted its photo (computeBounds, keep). */
    public static final Rect bounds = new Rect();

    private EditorBounds() {
    }

    /**
     * The rect of the bitmap scaled to fit inside the view, keeping its aspect ratio, centred. With
     * keep it also becomes the shared bounds. Example: a 1000x500 bitmap in a 1080x1920 view gives
     * (0, 690, 1080, 1230).
     */
    public static Rect computeBounds(View view, Bitmap bitmap, boolean keep) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        float scale = Math.min(viewWidth / (float) bitmap.getWidth(), viewHeight / (float) bitmap.getHeight());
        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        Rect rect = new Rect(left, top, left + width, top + height);
        if (keep) {
            bounds.set(rect);
        }
        return rect;
    }
}
