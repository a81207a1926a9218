/*
 * Adapts a BackingMap or an ActiveRecord to the Collection interface by switching every operation
 * on kind. Reads, clears and removals call the backing object directly rather than working on a
 * copy. Adding is rejected for every kind, and for kind 2 the bulk removals first check that the
 * record may be changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view of a map: the entries of a BackingMap (kind 0), its keys (kind 1),
 * or the keys of an ActiveRecord (any other kind).
 */
public final class CollectionView2 extends AbstractCollectionBase {
    /**
     * A BackingMap for kinds 0 and 1, an ActiveRecord otherwise; a wrong pairing fails with
     * ClassCastException on first use.
     */
    public final Object backing;
    public final int kind;

    public CollectionView2(int kind, Object backing) {
        super(0);
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((BackingMap) this.backing).size;
            case 1:
                return ((BackingMap) this.backing).size;
            default:
                return ((ActiveRecord) this.backing).size;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((BackingMap) this.backing).clear();
                break;
            case 1:
                ((BackingMap) this.backing).clear();
                break;
            default:
                ((ActiveRecord) this.backing).clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                boolean flag = false;
                if (element instanceof Map.Entry) {
                    Object key = ((Map.Entry) element).getKey();
                    Object value = ((BackingMap) this.backing).get(key);
                    if (value != null) {
                        flag = true;
                    }
                    if (flag) {
                        // An entry matches when the stored value equals its value.
                        flag = value.equals(((Map.Entry) element).getValue());
                    } else {
                        // A null lookup is ambiguous, so a null-valued entry counts only if the
                        // key is present: with map {a=null}, entry (a, null) gives true and (b,
                        // null) gives false. Elements that are not entries are never contained.
                        flag = ((Map.Entry) element).getValue() == null && ((BackingMap) this.backing).containsKey(key);
                    }
                }
                return flag;
            case 1:
                return ((BackingMap) this.backing).containsKey(element);
            default:
                return ((ActiveRecord) this.backing).containsKey(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            // Only kind 2 asks the record directly; kinds 0, 1 and any kind above 2 use the base
            // class result.
            case 2:
                return ((ActiveRecord) this.backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapEntryIterator((BackingMap) this.backing);
            case 1:
                BackingMap temp = (BackingMap) (this.backing);
                // Key iteration passes the map together with eight new ArrayMapIterator(1)
                // instances.
                ArrayMapBaseIterator[] iterator = new ArrayMapBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterator[i] = new ArrayMapIterator(1);
                }
                return new MapKeyIterator(temp, iterator);
            default:
                return new CollectionIterator((ActiveRecord) this.backing, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean flag = false;
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    // Uses remove with both key and value and returns its result; elements that
                    // are not entries return false.
                    flag = ((BackingMap) this.backing).remove(((Map.Entry) element).getKey(), ((Map.Entry) element).getValue());
                }
                return flag;
            case 1:
                // Checked first so the return value says whether a key was removed.
                if (((BackingMap) this.backing).containsKey(element)) {
                    ((BackingMap) this.backing).remove(element);
                    flag = true;
                }
                return flag;
            default:
                ((ActiveRecord) this.backing).checkMutable();
                int index = ((ActiveRecord) this.backing).indexOfKey(element);
                // A negative index means the key is absent and nothing changes.
                if (index < 0) {
                    return false;
                }
                ((ActiveRecord) this.backing).removeKeyAt(index);
                return true;
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (this.kind) {
            case 2:
                // Fails with NullPointerException on a null collection before the
                // unsupported-operation error.
                elements.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 2:
                // Same null check, then the mutability check, before the base class walks the
                // elements.
                elements.getClass();
                ((ActiveRecord) this.backing).checkMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 2:
                elements.getClass();
                ((ActiveRecord) this.backing).checkMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final boolean add(Object t) {
        switch (this.kind) {
            // Every kind rejects add; kind 0 casts first, so a non-entry fails with
            // ClassCastException instead.
            case 0:
                Map.Entry entry = (Map.Entry) t;
                throw new UnsupportedOperationException();

            case 1:
                throw new UnsupportedOperationException();

            default:
                throw new UnsupportedOperationException();
        }
    }
}
