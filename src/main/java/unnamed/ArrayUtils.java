/*
 * Forwards to Kotlin's kotlin.collections top-level functions so Java callers can build, view,
 * copy and shuffle lists; only lastIndex and concatInt compute anything themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Kotlin's array and list functions (kotlin.collections) under the names the compiled code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // listOf, asList and asCollectionOrCopy return a fixed-size list backed by the passed
        // array: set writes through to it, while add or remove throws
        // UnsupportedOperationException.
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asCollectionOrCopy(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> toMutableList(T[] elements) {
        // toMutableList and mutableListOf copy the elements, so later writes to the array don't
        // reach the returned list.
        return ArraysKt.toMutableList(elements);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> Iterable<T> toIterable(T[] elements) {
        return ArraysKt.asIterable(elements);
    }

    public static <T> T firstOrNull(T[] elements) {
        return ArraysKt.firstOrNull(elements);
    }

    public static int lastIndex(Object[] elements) {
        // An empty array gives -1, so a loop up to lastIndex inclusive runs no times.
        return elements.length - 1;
    }

    public static IntRange indicesOf(Collection<?> items) {
        return CollectionsKt.getIndices(items);
    }

    /** The items in random order (its caller keeps them as "randomized"). */
    public static <T> List<T> indices(Iterable<? extends T> items) {
        return CollectionsKt.shuffled(items);
    }

    public static String concatInt(int value, String prefix) {
        // The prefix comes first: concatInt(3, "item") gives "item3", and a null prefix gives
        // "null3".
        return prefix + value;
    }

    public static void throwIndexOverflow() {
        // Both throw ArithmeticException, for counters that have passed Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
