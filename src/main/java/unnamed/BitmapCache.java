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

    /**
     * Writes bitmap to a new PNG file in the temporary directory and gives its path, under which the bitmap is also
     * stored here: the key of the share entries that the makeup save (BackgroundTask kind 2) and the mask tools' save
     * (SavePhotoWithEffects) hand on, which the share screen reads from this store; null when it can't be written.
     */
    default String save(Bitmap bitmap) {
        try {
            java.io.File file = java.io.File.createTempFile("share", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            put(bitmap, file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
