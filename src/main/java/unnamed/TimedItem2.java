/*
 * Adds an active flag, timeline settings and a long timestamp to TimedItem.
 */
package unnamed;

public final class TimedItem2 extends TimedItem {
    public boolean isActive;
    public TimelineSettings settings;
    public long timestampUs;
}
