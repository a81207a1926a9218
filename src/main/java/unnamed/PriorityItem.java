package unnamed;

/**
 * An item ranked by its priority (written from SortComparator2 kind 4, which orders items by
 * priority, highest first, and reads nothing else).
 */
public final class PriorityItem {
   public final int priority;

   public PriorityItem(int priority) {
      this.priority = priority;
   }
}
