/*
 * Iterates a flat array that holds keys and values in alternating slots, returning each key and
 * the value after it as one entry view.
 */
package unnamed;

public final class PairIterator extends AbstractEntryIterator {
   public final EntryIterator entryFactory;

   public PairIterator(EntryIterator iterator) {
      this.entryFactory = iterator;
   }

   @Override
   public final Object next() {
      int i = this.index;
      // Advances by two per call. For example, from index 4 it reads slots 4 and 5 and leaves the
      // index at 6.
      this.index = i + 2;
      Object k = this.array[i];
      Object v = this.array[i + 1];
      return new HashMapEntryView(this.entryFactory, k, v);
   }
}
