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

    /** Stores bitmap under a new key and gives the key (the makeup save's share entries, BackgroundTask kind 2). */
    default String save(Bitmap bitmap) {
        String key = java.util.UUID.randomUUID().toString();
        put(bitmap, key);
        return key;
    }
}
