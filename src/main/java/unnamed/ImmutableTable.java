/*
 * Immutable two-way map whose lookups go through a hash table built by ImmutableTableHelper over
 * one shared array. The building constructor creates a forward table with offset 0 and a reverse
 * table with offset 1, and pairs this instance with an inverse that reuses the same array.
 * Lookups, entries and keys all read the array from the instance's own offset.
 */
package unnamed;

public final class ImmutableTable extends ImmutableMapView {
   /**
    * Shared empty instance with no hash table, which serves as its own inverse.
    */
   public static final ImmutableTable EMPTY = new ImmutableTable();
   public transient final Object keys2;
   public transient final Object[] values2;
   // offset(int): 1 for the inverse ImmutableTable.
   public transient final int offset;
   public transient final int size;
   /**
    * The other direction of the map; the two instances point at each other.
    */
   public transient final ImmutableTable inverse;

   public ImmutableTable() {
      keys2 = null;
      values2 = new Object[0];
      offset = 0;
      size = 0;
      inverse = this;
   }

   public ImmutableTable(Object table, Object[] kvs, int size, ImmutableTable inverse) {
      keys2 = table;
      values2 = kvs;
      offset = 1;
      this.size = size;
      this.inverse = inverse;
   }

   // Builds the forward and inverse hash tables; a duplicate entry fails construction.
   public ImmutableTable(int size, Object[] values2) {
      this.values2 = values2;
      this.size = size;
      this.offset = 0;
      // Fewer than two entries need no hash table, so size 1 passes tableSize 0, while size 10
      // takes its size from ImmutableList.chooseTableSize.
      int tableSize = (size < 2) ? 0 : ImmutableList.chooseTableSize(size);
      Object table = ImmutableTableHelper.createHashTable(values2, size, tableSize, 0);
      // createHashTable reports a duplicate by returning an Object[] instead of a table, with the
      // offending entry in slot 2.
      if (table instanceof Object[]) {
         DuplicateKeyEntry duplicate =
                 (DuplicateKeyEntry) ((Object[]) table)[2];

         throw duplicate.duplicateKeyException();
      } else {
         this.keys2 = table;
         // The reverse table indexes from offset 1, so a repeated value also fails construction,
         // not just a repeated key.
         Object reverseTable = ImmutableTableHelper.createHashTable(this.values2, size, tableSize, 1);
         if (reverseTable instanceof Object[]) {
            DuplicateKeyEntry via = (DuplicateKeyEntry) ((Object[]) reverseTable)[2];

            throw via.duplicateKeyException();
         } else {
            // The inverse takes the reverse table and this instance as its own inverse, so each
            // direction reaches the other.
            this.inverse = new ImmutableTable(reverseTable, this.values2, size, this);
         }
      }
   }

   @Override
   public final ImmutableList createEntries() {
      int offset = this.offset;
      int size = this.size;
      Object[] array = this.values2;
      return new ImmutableTableEntries(this, array, offset, size);
   }

   @Override
   public final ImmutableList createKeys() {
      ArrayBackedList2 array = new ArrayBackedList2(offset, size, values2);
      return new ImmutableMapKeySet(this, array);
   }

   @Override
   public final Object get(Object key) {
      final int size = this.size;
      int offset = this.offset;
      Object array = this.keys2;
      Object[] value = this.values2;
      // lookup finds the key through keys2 and reads the match from values2 at this instance's
      // offset, so the inverse answers value-to-key queries from the same array.
      Object type = ImmutableTableHelper.lookup(array, value, size, offset, key);
      return type != null ? type : null;
   }

   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
