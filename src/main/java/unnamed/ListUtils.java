/*
 * Exposes Kotlin collection helpers as static methods callable from Java; most are one-line
 * forwards, and several names reach the same function (toList, copy, copyOf, copyList and
 * copyToList all call CollectionsKt.toList). The only logic of their own is in normalize,
 * joinToString's mask handling, containsAny, subtract, average, minOf and maxOf. No state is kept,
 * so the methods can be called in any order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Kotlin's collection functions (kotlin.collections) under the names the compiled code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Both varargs forms wrap the array without copying: setting an element of the array changes
     * the list, and the list's size is fixed.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Each copy form returns a fresh read-only snapshot, so a later change to items is not seen in
     * it.
     */
    public static <T> List<T> copy(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Unlike toList, the result can be changed and is a new list even for zero or one element.
     */
    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /**
     * Both ArrayList forms copy the elements in the collection's iteration order.
     */
    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> copyToList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's internal optimizeReadOnlyList (the last step of toList()): empty and one-element lists take their shared forms. */
    public static <T> List<T> normalize(List<T> items) {
        // Example: a 3-element ArrayList comes back as itself, still mutable, while a 1-element
        // list becomes a new read-only list holding that element, so callers must not write to the
        // result.
        switch (items.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(items.get(0));
            default:
                return items;
        }
    }

    /**
     * Pairs elements by position and stops at the shorter input, so 3 items and 2 others give 2
     * pairs.
     */
    public static <T, R> List<kotlin.Pair<T, R>> zip(Iterable<? extends T> items, Iterable<? extends R> others) {
        return CollectionsKt.zip(items, others);
    }

    /**
     * joinToString in its compiled default-argument form: mask bits 1, 2, 4 and 32 mark the
     * separator (", "), prefix, postfix and transform as left out.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Example: mask 1 with prefix "[" and postfix "]" joins [1, 2] as "[1, 2]". The limit is
        // fixed at -1 (no truncation), so "..." never appears and mask bits 8 and 16 have no
        // effect.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /**
     * The set keeps first-seen order and drops duplicates.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * first, last and single throw NoSuchElementException on an empty list; single also throws
     * IllegalArgumentException when the list has more than one element.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOf(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastElement(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /**
     * The OrNull forms return null instead of throwing, and a null result can also mean that the
     * element itself was null.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T elementOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * The index comes before the list, the reverse of Kotlin's order; an index below 0 or at or
     * past the size gives null, so index 3 of a 3-element list is null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Same as getOrNull, with the index first.
     */
    public static <T> T N(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Throws IndexOutOfBoundsException when index is out of range.
     */
    public static <T> T elementAt(Iterable<? extends T> items, int index) {
        return CollectionsKt.elementAt(items, index);
    }

    /**
     * For an empty list this is -1, so a loop up to and including it runs zero times.
     */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /**
     * The range is 0..size-1, and for an empty collection it is the empty range 0..-1.
     */
    public static IntRange indices(Collection<?> items) {
        return CollectionsKt.getIndices(items);
    }

    /**
     * Gives -1 when element is absent; matching uses equals, so a null element matches a null
     * entry.
     */
    public static <T> int indexOf(Iterable<? extends T> items, T element) {
        return CollectionsKt.indexOf(items, element);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** True when the two share at least one element. */
    public static boolean containsAny(Iterable<?> items, Iterable<?> others) {
        // Returns false when either input is empty, and otherwise stops at the first element of
        // items found in others.
        for (Object item : items) {
            if (CollectionsKt.contains(others, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * plus returns a new list and leaves items unchanged.
     */
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.plus(items, others);
    }

    public static <T> List<T> concat(Collection<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.plus(items, others);
    }

    /**
     * Removes only the first occurrence: [1, 2, 1] minus 1 gives [2, 1].
     */
    public static <T> List<T> minus(Iterable<? extends T> items, T element) {
        return CollectionsKt.minus(items, element);
    }

    /** The elements of items that others lacks, in order. */
    public static <T> ArrayList<T> subtract(Iterable<? extends T> items, Iterable<?> others) {
        // Duplicates in items are kept and order is preserved: [1, 1, 2] subtract [2] gives [1,
        // 1], returned as a mutable ArrayList.
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (!CollectionsKt.contains(others, item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * take and drop throw IllegalArgumentException for a negative count; a count past the size
     * gives the whole list for take and an empty list for drop.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /**
     * size must be above 0, and the last chunk may be shorter: 5 items in chunks of 2 give chunks
     * of 2, 2 and 1.
     */
    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /**
     * Keeps the first occurrence of each element, in order.
     */
    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /**
     * The three comparator forms run the same stable sort and return a new list.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortList(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * Sorts in natural order into a new list, whereas sort below reorders list in place.
     */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        CollectionsKt.sort(list);
    }

    /**
     * The array forms unbox each element, so a null element throws NullPointerException.
     */
    public static byte[] toByteArray(Collection<Byte> items) {
        return CollectionsKt.toByteArray(items);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    public static long[] toLongArray(Collection<Long> items) {
        return CollectionsKt.toLongArray(items);
    }

    public static float[] toFloatArray(Collection<Float> items) {
        return CollectionsKt.toFloatArray(items);
    }

    /** The mean of the numbers; NaN for none. */
    public static double average(Iterable<? extends Number> items) {
        // Example: 1, 2 and 4 give a sum of 7.0 over a count of 3, about 2.333; an empty input
        // reaches the count check and gives NaN.
        double sum = 0.0;
        int count = 0;
        for (Number item : items) {
            sum += item.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static <T extends Comparable<? super T>> T minOf(Iterable<? extends T> items) {
        // Returns null for an empty input, so callers must check; on ties the first element found
        // is kept, since only a strictly smaller one replaces min.
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        T min = it.next();
        while (it.hasNext()) {
            T next = it.next();
            if (next.compareTo(min) < 0) {
                min = next;
            }
        }
        return min;
    }

    public static <T extends Comparable<? super T>> T maxOf(Iterable<? extends T> items) {
        // Returns null for an empty input; on ties the first element found is kept, since only a
        // strictly greater one replaces max.
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        T max = it.next();
        while (it.hasNext()) {
            T next = it.next();
            if (next.compareTo(max) > 0) {
                max = next;
            }
        }
        return max;
    }
}
