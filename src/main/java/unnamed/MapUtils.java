/*
 * Another set of static MapsKt wrappers that overlaps MapFactory. plus delegates to
 * MapFactory.plus, so both classes merge maps the same way, with the second map winning on shared
 * keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections) under the names the compiled code calls. */
@SuppressWarnings("unchecked")
public final class MapUtils {
    private MapUtils() {
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> Map<K, V> single(Pair pair) {
        // Takes one raw Pair and returns the read-only one-entry map from mapOf(pair). The cast is
        // unchecked.
        return (Map<K, V>) MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    /**
     * Same result as mapOf above. Which toMap overload runs is picked by the static type of the
     * argument.
     */
    public static <K, V> Map<K, V> toMap(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return MapFactory.plus(first, second);
    }
}
