/*
 * Pairs an integer index with a RectF of bounds; both are fixed at construction.
 */
package unnamed;

import android.graphics.RectF;

public final class IndexedRect {
    public final int index;
    public final RectF bounds;

    public IndexedRect(int index, RectF rectF) {
        this.index = index;
        this.bounds = rectF;
    }
}
