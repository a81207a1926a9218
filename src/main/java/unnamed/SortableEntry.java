package unnamed;

/**
 * An entry ordered by its sort value (written from SortComparator2 kind 19, which orders entries
 * by sortValue, lowest first, and reads nothing else).
 */
public final class SortableEntry {
   public final Comparable sortValue;

   public SortableEntry(Comparable sortValue) {
      this.sortValue = sortValue;
   }
}
