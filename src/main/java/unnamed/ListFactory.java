/*
 * Static forwards with no logic of their own: the varargs and array forms wrap the given array
 * through ArraysKt.asList, and the single-element forms return CollectionsKt.listOf's one-element
 * read-only list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections) under the names the compiled code calls. */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // asList wraps the array rather than copying it, so later writes to the array show through
        // the list.
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> fromArray(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> singleton(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> create(T element) {
        return CollectionsKt.listOf(element);
    }
}
