/*
 * A map entry that keeps its own value and, when set, writes the new value back into the backing
 * map reached through its EntryIterator's ArrayMap.
 */
package unnamed;

public final class HashMapEntryView extends MapEntry {
    public final EntryIterator table;
    public Object value;

    public HashMapEntryView(EntryIterator entryIterator, Object key, Object value) {
        super(0, key, value);
        this.table = entryIterator;
        this.value = value;
    }

    @Override // unnamed.MapEntry, java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.MapEntry, java.util.Map.Entry
    public final Object setValue(Object value) {
        Object value2 = this.value;
        this.value = value;
        ArrayMap arrayMap = (ArrayMap) this.table.delegate;
        HashMapBase keyMap = arrayMap.backing;
        Object obj = this.key;
        if (!keyMap.containsKey(obj)) {
            return value2;
        }
        if (arrayMap.iterating) {
            if (!arrayMap.iterating) {
                MultiHelper.throwNoSuchElement();
                return null;
            }
            AbstractEntryIterator abstractEntryIterator = arrayMap.buckets[arrayMap.index];
            Object obj2 = abstractEntryIterator.elements[abstractEntryIterator.index];
            keyMap.put(obj, value);
            arrayMap.removeFromBucket(obj2 != null ? obj2.hashCode() : 0, keyMap.table, obj2, 0);
        } else {
            keyMap.put(obj, value);
        }
        arrayMap.modCount = keyMap.modCount;
        return value2;
    }
}
