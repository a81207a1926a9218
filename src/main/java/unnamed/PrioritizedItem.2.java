/*
 * Pairs a ScheduledEntry with an int priority and orders items by priority ascending; equal
 * priorities compare as 0 whatever their entries, and comparing against another type throws
 * ClassCastException.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final ScheduledEntry entry;

    public PrioritizedItem(int priority, ScheduledEntry entry) {
        super();
        this.priority = priority;
        this.entry = entry;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedItem item = (PrioritizedItem) other;
        return Integer.compare(this.priority, item.priority);
    }
}
