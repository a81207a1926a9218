/*
 * Views a MultiMap as a set of entries. Membership is checked against map.submap's entry set,
 * while size, emptiness and clearing go to the map itself. Removal drops a key's whole value
 * collection and keeps keyedValues.totalSize in step. Bulk removal and retention fall back to
 * per-entry work when the inherited versions throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractSetBase {
  public final MultiMap map;

  public MapEntrySet(MultiMap map) {
    super(0);
    this.map = map;
  }

  public final Map getMap() {
    return map;
  }

  @Override
  public final void clear() {
    getMap().clear();
  }

  @Override
  public final boolean contains(Object o) {
    Collection collection = map.submap.entrySet();
    // A lookup that rejects the argument's type, or a null, is reported as not contained.
    try {
      return collection.contains(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  @Override
  public final boolean isEmpty() {
    return getMap().isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return new MapEntryIterator(map);
  }

  /**
   * Removes every value under the entry's key, not only the entry's own value. With three values
   * under the key and totalSize 5, the collection is cleared and totalSize drops to 2.
   */
  @Override
  public final boolean remove(Object o) {
    if (!contains(o)) {
      return false;
    }
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    Objects.requireNonNull(entry);
    KeyedValues keyedValues = (KeyedValues) map.keyedValues;
    Object key = entry.getKey();
    Map valuesByKey = keyedValues.valuesByKey;
    Object removed = null;
    try {
      removed = valuesByKey.remove(key);
    } catch (ClassCastException | NullPointerException e) {
      // the key is not accepted by the backing map
    }
    Collection collection = (Collection) removed;
    if (collection != null) {
      int count = collection.size();
      collection.clear();
      keyedValues.totalSize -= count;
    }
    return true;
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    try {
      return super.removeAll(c);
    } catch (UnsupportedOperationException e) {
    }

    boolean result = false;
    for (Object o : c) {
      // The |= operator keeps the loop going after a hit, so every element is tried.
      result |= remove(o);
    }
    return result;
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    try {
      return super.retainAll(c);
    } catch (UnsupportedOperationException ignored) {
    }

    // Entries of c that are contained are reduced to their keys, and the map then keeps only those
    // keys.
    HashSet keys = SetFactory.newHashSetWithExpectedSize(c.size());
    for (Object o : c) {
      if (contains(o) && o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        keys.add(entry.getKey());
      }
    }
    return getMap().keySet().retainAll(keys);
  }

  @Override
  public final int size() {
    return getMap().size();
  }
}
