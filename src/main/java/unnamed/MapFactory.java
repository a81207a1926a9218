/*
 * Static wrappers over Kotlin's MapsKt plus two LinkedHashMap helpers, with several names for each
 * operation. The vararg Pair methods all build mapOf(pairs), which keeps the order of the pairs.
 * plus and merge build a fresh mutable map from two inputs and leave both inputs unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections) under the names the compiled code calls. */
@SuppressWarnings("unchecked")
public final class MapFactory {
    private MapFactory() {
    }

    /**
     * When a key repeats, the value from the last pair wins. The raw Pair array makes this cast
     * unchecked.
     */
    public static <K, V> Map<K, V> mapOf(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> of(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> fromPairs(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> mapOfValues(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> createMap(Pair... pairs) {
        return (Map<K, V>) MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> singleton(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> empty() {
        return MapsKt.emptyMap();
    }

    /**
     * Returns a mutable map for the caller to fill, iterated in insertion order.
     */
    public static <K, V> LinkedHashMap<K, V> create() {
        return new LinkedHashMap<>();
    }

    public static <K, V> LinkedHashMap<K, V> newMap() {
        return new LinkedHashMap<>();
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /**
     * Unlike getValue, a missing key gives null, and so does a key mapped to null.
     */
    public static <K, V> V lookup(Map<K, ? extends V> map, K key) {
        return map.get(key);
    }

    /** A new map with the entries of first, then those of second. */
    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        // When a key is in both maps, second's value wins but the key keeps its place from first:
        // {a=1,b=2} plus {a=9,c=3} gives {a=9,b=2,c=3}.
        LinkedHashMap<K, V> result = new LinkedHashMap<>(first);
        result.putAll(second);
        return result;
    }

    public static <K, V> LinkedHashMap<K, V> merge(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return plus(first, second);
    }
}
