/*
 * Zero doubles as the not-yet-computed mark, so hashCode recomputes on every call while the real
 * hash is 0, as it is for an empty map.
 */
package unnamed;

// Subclass of `androidx.collection.ArrayMap` that caches the hash code of the map; every mutation resets the cache.
public final class CachedHashArrayMap extends androidx.collection.ArrayMap {

    // 调用 this.hashCode() 时缓存的hash值
    public int hashCache;

    public CachedHashArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public final void clear() {
        // The cache is cleared before delegating, so it is already reset even if the super call
        // throws.
        hashCache = 0;
        super.clear();
    }

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap arrayMap) {
        hashCache = 0;
        super.putAll(arrayMap);
    }

    @Override
    public final int hashCode() {
        if (hashCache == 0) {
            hashCache = super.hashCode();
        }
        return hashCache;
    }

    @Override
    public final Object removeAt(int index) {
        hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        hashCache = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Any put clears the cache, even one that leaves the mapping unchanged.
        hashCache = 0;
        return super.put(key, value);
    }
}
