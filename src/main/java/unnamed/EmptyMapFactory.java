/*
 * Static forwards to Kotlin's map helpers, so Java callers get Kotlin map behaviour without
 * calling MapsKt directly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections) under the names the compiled code calls. */
@SuppressWarnings("unchecked")
public final class EmptyMapFactory {
    private EmptyMapFactory() {
    }

    /**
     * Kotlin's mapOf keeps insertion order, and a key given twice keeps its last value.
     */
    public static <K, V> Map<K, V> mapOf(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedMap(Pair... pairs) {
        // mapCapacity sizes the table for pairs.length entries, so filling it needs no resize.
        LinkedHashMap<K, V> result = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        MapsKt.putAll(result, (Pair<? extends K, ? extends V>[]) pairs);
        return result;
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> empty() {
        // The returned map is read-only: any put throws UnsupportedOperationException.
        return MapsKt.emptyMap();
    }

    public static <K, V> LinkedHashMap<K, V> create() {
        return new LinkedHashMap<>();
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return MapFactory.plus(first, second);
    }
}
