/*
 * Holds a FaceLandmarks3 source, an item list returned as-is by getItems, and a thumbnail that
 * isn't null-checked.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class PreviewState extends ItemsProvider {

    public final FaceLandmarks3 source;

    public final List items;

    public final Bitmap thumbnail;

    @Override
    public final List getItems() {
        return items;
    }

    public PreviewState(FaceLandmarks3 source, List items, Bitmap thumbnail) {
        // getClass throws NullPointerException on a null source or list.
        source.getClass();
        items.getClass();
        this.source = source;
        this.items = items;
        this.thumbnail = thumbnail;
    }
}
