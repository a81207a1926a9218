package unnamed;

/**
 * An item ranked by its score (written from SortComparator2 kind 1, which orders items by score,
 * highest first, and reads nothing else).
 */
public final class ScoredItem {
   public final Comparable score;

   public ScoredItem(Comparable score) {
      this.score = score;
   }
}
