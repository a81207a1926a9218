/*
 * Thin static forwarders with no state: each method hands its arguments to one call in Kotlin's
 * CollectionsKt or ArraysKt, or to ListUtils, and returns that result unchanged. Several names
 * lead to the same call, so callers keep whichever name they were written against.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under the names the compiled code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else the default: the capacity for a mapped copy. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Same call as sizeOrDefault: a 3-element list gives 3, while an Iterable that is not a
     * Collection gives defaultSize.
     */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int capacityFor(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int capacityOf(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * Returns the same int as sizeOrDefault, not a list.
     */
    public static int mapList(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // The list is backed by the varargs array, so it is fixed in size.
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.plus(items, others);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * The arguments reach CollectionsKt.getOrNull in swapped order, list then index; an index
     * outside 0..size-1 gives null instead of throwing.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Throws NoSuchElementException on an empty list, as does last below.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    public static double average(Iterable<? extends Number> items) {
        return ListUtils.average(items);
    }

    /**
     * Removes and returns the final element, throwing NoSuchElementException when the list is
     * empty.
     */
    public static <T> T removeLast(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
