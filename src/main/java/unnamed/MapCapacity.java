/*
 * Static aliases over Kotlin's MapsKt. The five Pair methods all return mapOf(pair), a read-only
 * map holding that one entry. The three int methods all return mapCapacity(size). Aliases in one
 * group behave alike.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** A one-entry map (Kotlin's mapOf(pair)) and the capacity of a hash map for n entries. */
@SuppressWarnings("unchecked")
public final class MapCapacity {
    private MapCapacity() {
    }

    public static <K, V> Map<K, V> singletonMap(Pair pair) {
        // Pair is raw, so this cast is unchecked, and a mismatched K or V only shows up where an
        // entry is used.
        return (Map<K, V>) MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(Pair pair) {
        return (Map<K, V>) MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> singleton(Pair pair) {
        return (Map<K, V>) MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> singleEntry(Pair pair) {
        return (Map<K, V>) MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> of(Pair pair) {
        return (Map<K, V>) MapsKt.mapOf(pair);
    }

    public static int forSize(int size) {
        // The capacity to give a hash map so that size entries fit without it resizing.
        return MapsKt.mapCapacity(size);
    }

    public static int capacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }
}
