/*
 * Pairs a bitmap with a raw list of tiles; both are fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapBundle {
    public final Bitmap bitmap;
    public final List tiles;

    public BitmapBundle(final Bitmap bitmap, final List list) {
        this.bitmap = bitmap;
        this.tiles = list;
    }
}
