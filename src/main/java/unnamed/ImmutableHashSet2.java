/*
 * Immutable set backed by two arrays. elements keeps order for copying and iteration, while
 * hashTable is an open-addressed table that contains probes through hashMask. The hash code is
 * stored at construction rather than recomputed.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet2 extends ImmutableHashSet {

  public static final Object[] EMPTY_ARRAY = new Object[0];
  /**
   * Its empty hashTable makes contains return false without probing.
   */
  public static final ImmutableHashSet2 EMPTY_SET = new ImmutableHashSet2(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

  public final transient Object[] elements;
  public final transient int hashCodeValue;
  public final transient Object[] hashTable;
  public final transient int hashMask;
  public final transient int size;

  public ImmutableHashSet2(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable) {
    super(0);
    this.elements = elements;
    this.hashCodeValue = hashCodeValue;
    this.hashTable = hashTable;
    this.hashMask = hashMask;
    this.size = size;
  }

  @Override
  public final int copyIntoArray(Object[] objArr) {
    // Copies the first size elements to the start of objArr, which must have room for them, and
    // returns that count.
    System.arraycopy(this.elements, 0, objArr, 0, this.size);
    return this.size;
  }

  @Override
  public final boolean contains(Object obj) {
    int i;
    if (obj != null && this.hashTable.length != 0) {
      // open addressing: probe consecutive slots until an empty one is found
      for (i = HashMixer.smear(obj.hashCode());; i++) {
        // An empty slot ends the probe, so the table has to keep at least one null slot; otherwise
        // a search for a missing element would never stop.
        if (this.hashTable[i & this.hashMask] == null) {
          return false;
        }
        if (this.hashTable[i & this.hashMask].equals(obj)) {
          return true;
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public final int cardinality() {
    return this.size;
  }

  @Override
  public final int offset() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final int hashCode() {
    return this.hashCodeValue;
  }

  @Override
  public final Iterator iterator() {
    // The list view over elements is built on the first iteration and cached in the inherited map
    // field for later calls.
    ImmutableList5 map = this.map;
    if (map == null) {
      map = ImmutableList5.of(this.size, this.elements);
      this.map = map;
    }
    return map.listIterator(0);
  }

  @Override
  public final int size() {
    return this.size;
  }
}
