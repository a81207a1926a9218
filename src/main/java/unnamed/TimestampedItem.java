/*
 * Data holder that adds a long timestamp and an ItemConfig to ItemBase.
 */
package unnamed;

public final class TimestampedItem extends ItemBase {
    public long timestamp;
    public ItemConfig config;
}
