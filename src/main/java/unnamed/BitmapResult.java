/*
 * Holds a Bitmap together with the map that is handed to the CacheResult constructor.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapResult extends CacheResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap, Map map) {
        super(map);
        this.bitmap = bitmap;
    }
}
