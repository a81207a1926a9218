package unnamed;

/**
 * An entry ordered by its key (written from SortComparator2 kind 26, which orders entries by
 * key.compareTo and reads nothing else).
 */
public final class KeyEntry {
   public final Comparable key;

   public KeyEntry(Comparable key) {
      this.key = key;
   }
}
