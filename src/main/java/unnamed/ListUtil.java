/*
 * Static one-line forwards to kotlin.collections; no method adds checks of its own, so each one
 * throws exactly as the Kotlin function does.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections) under the names the compiled code calls. */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * Both varargs forms wrap the caller's array, so writes to that array show in the list.
     */
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singleton(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * first throws NoSuchElementException on an empty list instead of returning null.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Returns a new list and leaves items unchanged; the sort is stable, so equal elements keep
     * their order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
