/*
 * Keys bitmaps in an android.util.LruCache whose budget is counted in bytes, each entry weighing
 * its getByteCount; a put of null removes the key instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * BitmapCache that holds at most maxSizeMb megabytes of bitmaps, dropping the least recently used.
 */
public class LruBitmapCache implements BitmapCache {
    private final LruCache<String, Bitmap> cache;

    public LruBitmapCache(int maxSizeMb) {
        // Example: maxSizeMb 8 gives 8,388,608 bytes; 2048 or more overflows int, and LruCache
        // rejects a budget of zero or less.
        this.cache = new LruCache<String, Bitmap>(maxSizeMb * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public void put(Bitmap bitmap, String key) {
        if (bitmap == null) {
            cache.remove(key);
        } else {
            cache.put(key, bitmap);
        }
    }
}
