package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's array functions (kotlin.collections) under the names the compiled code calls. */
public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static <T> boolean contains(T[] elements, T element) {
        return ArraysKt.contains(elements, element);
    }

    /** Adds the elements to the collection and gives it back. */
    public static <T, C extends java.util.Collection<? super T>> C copyInto(T[] elements, C destination) {
        return ArraysKt.toCollection(elements, destination);
    }

    public static <T, C extends java.util.Collection<? super T>> C toCollection(T[] elements, C destination) {
        return ArraysKt.toCollection(elements, destination);
    }

    public static <T> T getElement(int index, T[] elements) {
        return ArraysKt.getOrNull(elements, index);
    }

    public static <T> T first(T[] elements) {
        return ArraysKt.first(elements);
    }

    /**
     * joinToString in its compiled default-argument form: mask bits 1, 2, 4 and 32 mark the
     * separator (", "), prefix, postfix and transform as left out.
     */
    public static String joinToString(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ArraysKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }
}
