/*
 * Wraps a SortKey. compareTo throws on a null or non-OrderedKey argument and never reads the key.
 */
package unnamed;

public final class OrderedKey implements Comparable {
   public final SortKey key;

   public OrderedKey(SortKey key) {
      this.key = key;
   }

   // All keys compare as equal.
   @Override
   public final int compareTo(Object other) {
      ((OrderedKey) other).getClass();
      return 0;
   }
}
