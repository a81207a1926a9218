package unnamed

/**
 * Provides a skeletal implementation of the read-only [Map].
 *
 * To implement a read-only map, the following members need to be overridden:
 *
 * ```
 * override val entries: Set<Map.Entry<K, V>>
 * ```
 *
 * @param K the type of map keys.
 * @param V the type of map values.
 */
public abstract class ReadOnlyMap<K, V> protected constructor() : Map<K, V> {

    @Volatile
    private var keysView: Set<K>? = null

    @Volatile
    private var valuesCache: ValuesCollection<V>? = null

    /**
     * Returns a read-only [Set] of all key/value pairs in this map.
     */
    abstract override val entries: Set<Map.Entry<K, V>>

    private fun keySetView(): Set<K> {
        // Two threads may each create a view here; the last write wins and both views read this
        // map.
        if (keysView == null) {
            keysView = MapKeySet(this, 2)
        }
        return keysView!!
    }

    override val size: Int
        get() = entries.size

    override fun containsKey(key: K): Boolean {
        // Goes through the entry rather than get, so a key mapped to null still counts as present.
        return findEntry(key) != null
    }

    override fun containsValue(value: V): Boolean {
        return entries.any { it.value == value }
    }

    private fun valuesView(): ValuesCollection<V> {
        if (valuesCache == null) {
            valuesCache = ValuesCollection(0, this)
        }
        return valuesCache!!
    }

    /**
     * Returns the first entry whose key equals [key], or `null` if there is none.
     */
    public fun findEntry(key: K?): Map.Entry<K, V>? {
        // Linear scan, so every lookup costs O(n).
        return entries.find { it.key == key }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        return other.entries.all { entry ->
            val key = entry.key
            val value = entry.value
            @Suppress("UNCHECKED_CAST")
            val ownValue = get(key as K)
            // A null value matches only if this map has the key, so {a=null} does not equal
            // {b=null}.
            value == ownValue && (ownValue != null || containsKey(key))
        }
    }

    override fun get(key: K): V? {
        return findEntry(key)?.value
    }

    final override fun hashCode(): Int {
        // Hashing the entry set keeps equal maps at equal hash codes.
        return entries.hashCode()
    }

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    /**
     * Returns a read-only [Set] of all keys in this map.
     */
    override val keys: Set<K>
        get() = keySetView()

    final override fun toString(): String {
        return entries.joinToString(", ", "{", "}") { (key, value) ->
            "$key=$value"
        }
    }

    /**
     * Returns a read-only collection of all values in this map. Note that this collection may contain duplicate values.
     */
    override val values: Collection<V>
        get() = valuesView()

    public companion object
}
