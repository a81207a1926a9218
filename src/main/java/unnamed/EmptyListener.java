/*
 * No-op ListUpdater whose insert, bind and remove callbacks do nothing, so every list event is
 * ignored.
 */
package unnamed;

public final class EmptyListener extends ListUpdater {

    @Override
    public final void onItemInserted(int key, ItemPayload value) {
    }

    @Override
    public final void onItemBound(int key, EventLogger value) {
    }

    @Override
    public final void onItemRemoved(int key) {
    }
}
