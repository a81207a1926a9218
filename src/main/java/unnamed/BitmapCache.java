package unnamed;

import android.graphics.Bitmap;

/**
 * In-memory store of decoded bitmaps (previews, results) by string key, shared by the screens that
 * show the same images.
 */
public interface BitmapCache {
    /** The bitmap stored under key, or null. */
    Bitmap get(String key);

    /** Stores bitmap under key; a null bitmap removes the entry. */
    void put(Bitmap bitmap, String key);
}
