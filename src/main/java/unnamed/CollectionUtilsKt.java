/*
 * Static helpers for adding, copying and removing collection elements, most of which reject null
 * arguments through getClass() calls before doing any work. removeIfInPlace chooses between
 * iterator removal and index-based compaction depending on RandomAccess, and it reuses
 * removeIfMatching for the iterator case.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

public class CollectionUtilsKt extends CollectionUtilsBase {
    public CollectionUtilsKt() {
        super(0);
    }

    public static void addAllTo(Iterable source, AbstractCollection target) {
        // getClass() serves only as a null check on each argument.
        target.getClass();
        source.getClass();

        // Collections are added in one addAll call; other iterables are walked element by element.
        if (source instanceof Collection) {
            target.addAll((Collection) source);
            return;
        }

        for (Object element : source) {
            target.add(element);
        }
    }

    public static void addAllArray(Collection target, Object[] elements) {
        target.getClass();
        elements.getClass();
        // Arrays.asList wraps the array without copying it, so addAll reads the elements from it
        // directly.
        List list = Arrays.asList(elements);
        list.getClass();
        target.addAll((Collection) list);
    }

    public static final Collection asCollectionOrCopy(Iterable iterable) {
        iterable.getClass();
        // An iterable that is already a Collection is returned as the same instance, so callers
        // may get the original rather than a copy.
        return iterable instanceof Collection ? (Collection) iterable : (Collection) ListUtils.toMutableList(iterable);
    }

    /**
     * Removes every element whose predicate result equals expected through the iterator's remove,
     * so the iterable must support it. Returns true if anything was removed.
     */
    public static final boolean removeIfMatching(Iterable iterable, Function1 predicate, boolean expected) {
        Iterator iterator = iterable.iterator();
        boolean removed = false;

        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == expected) {
                iterator.remove();
                removed = true;
            }
        }

        return removed;
    }

    public static void removeIfInPlace(List list, Function1 predicate) {
        list.getClass();
        // Lists without fast index access use iterator removal instead of get and set.
        if (!(list instanceof RandomAccess)) {
            // Kotlin read-only lists, which are mapped but not mutable, are sent to
            // CastChecks.throwClassCast before any removal.
            if (list instanceof kotlin.jvm.internal.markers.KMappedMarker && !(list instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                CastChecks.throwClassCast(list, "kotlin.collections.MutableIterable");
                throw null;
            }

            Iterable iterable;
            try {
                iterable = (Iterable) list;
            } catch (ClassCastException e) {
                ErrorUtils.sanitizeStackTrace(e, CastChecks.class.getName());
                throw e;
            }

            removeIfMatching(iterable, predicate, true);
            return;
        }

        // Compact the kept elements to the front, then trim the tail
        int lastIndex = list.size() - 1;
        int newSize = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            int readIndex = 0;
            while (true) {
                // Example: for [a, b, c, d] with b and c matching, a stays at 0, b and c are
                // skipped, d is copied to index 1, and newSize ends at 2.
                Object element = list.get(readIndex);
                if (!(Boolean) predicate.invoke(element)) {
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (readIndex == lastIndex) {
                    newSize = writeIndex;
                    break;
                }
                readIndex++;
            }
        }

        if (newSize < list.size()) {
            // Removes from the end down to newSize so no remaining element shifts; in the example,
            // indices 3 and then 2 are removed.
            int index = list.size() - 1;
            if (newSize <= index) {
                while (true) {
                    list.remove(index);
                    if (index == newSize) {
                        return;
                    }

                    --index;
                }
            }
        }
    }

    public static Object removeFirstOrThrow(List list) {
        list.getClass();
        // An empty list goes to MultiHelper.throwNoSuchElementWithMessage instead of remove(0).
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        MultiHelper.throwNoSuchElementWithMessage("List is empty.");
        return null;
    }

    public static Object removeLastOrThrow(List list) {
        list.getClass();
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        } else {
            MultiHelper.throwNoSuchElementWithMessage("List is empty.");
            return null;
        }
    }

    public static Object removeLastOrNull(AbstractList list) {
        list.getClass();
        // An empty list gives null rather than an exception.
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    public CollectionUtilsKt(int ignored) {
        super(0);
    }
}
