/*
 * Pool contract: return bitmaps with put, request them by size and config, and shrink the pool on
 * memory pressure.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
