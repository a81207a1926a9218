/*
 * Pairs an item with start and end times in milliseconds, stored as given with no check of their
 * order.
 */
package unnamed;

public final class TimedItem {
    public final ItemModel item;
    public final long startMs;
    public final long endMs;

    public TimedItem(ItemModel item, long startMs, long endMs) {
        this.item = item;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
