/*
 * Iterable view of one group in a GroupTable at a given index and key, where each iterator call
 * returns a fresh ReadOnlyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ScopedIterable implements CompositionGroupItem, Iterable, kotlin.jvm.internal.markers.KMappedMarker {
   public final GroupTable table;
   public final int index;
   public final IndexedKey key;

   public ScopedIterable(GroupTable table, int index, GroupSourceInfo sourceInfo, IndexedKey key) {
      this.table = table;
      this.index = index;
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ScopedIterable) {
         ScopedIterable that = (ScopedIterable) other;
         // The table is compared by identity while the key uses equals, so views over two equal
         // but distinct tables are never equal.
         return that.index == this.index && that.table == this.table && that.key.equals(this.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same three fields that equals compares, so equal views always hash alike.
      return (this.table.hashCode() + this.index * 31) * 31 + this.key.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return new ReadOnlyIterator(this.table, this.index, null, this.key);
   }
}
