package unnamed;

/**
 * An item that gives a key (written from SortComparator2 kind 22, PackedGeometry's DEFAULT_HOLDER,
 * which orders items by key() and reads nothing else).
 */
public interface KeyedItem {
   Comparable key();
}
