/*
 * Read-only iterator over the groups of a Composition's group array from a start index up to an
 * end index, yielding a SlotGroup for each group. It records the table's modification count when
 * created, and next fails if that count has changed since. Creation itself fails if the table's
 * started flag is set.
 */
package unnamed;

import java.util.Iterator;

public final class RecordIterator implements Iterator, KotlinSetMarker {
   public final Composition source;
   public final int end;
   public int index;
   public final int expectedModCount;

   public RecordIterator(Composition slotTable, int i, int i2) {
      this.source = slotTable;
      this.end = i2;
      this.index = i;
      this.expectedModCount = slotTable.modCount;
      if (slotTable.started) {
         SlotTableUtils.throwConcurrentModification();
      }

   }

   @Override
   public final boolean hasNext() {
      // Only next checks the modification count; hasNext does not.
      return this.index < this.end;
   }

   @Override
   public final Object next() {
      Composition slotTable = this.source;
      int modCount = slotTable.modCount;
      int expectedModCount = this.expectedModCount;
      if (modCount != expectedModCount) {
         SlotTableUtils.throwConcurrentModification();
      }

      int i = this.index;
      // Groups take five ints each; slot 3 holds the distance to the next one.
      this.index = slotTable.groups[i * 5 + 3] + i;
      return new SlotGroup(slotTable, i, expectedModCount);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
