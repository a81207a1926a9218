/*
 * Static wrappers in which every method forwards to Kotlin's Intrinsics or ComparisonsKt, or to
 * Arrays.deepEquals, so aliases with the same parameters behave alike. The propertyName methods
 * always throw the lateinit-access exception, while checkNotNull and requireNonNull throw only for
 * null.
 */
package unnamed;

import java.util.Arrays;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality, comparison and lateinit checks of the compiled Kotlin code, under the names its
 * callers use; each is Kotlin's own check.
 */
public final class Objects2 {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Array fields (float[], PointF[], ...) compare by content. */
    public static boolean arraysEqual(Object first, Object second) {
        // Wrapping each value in a one-element array lets deepEquals compare nested arrays of any
        // element type: two float[]{1f, 2f} are equal here, while areEqual on them compares
        // identity.
        return Arrays.deepEquals(new Object[]{first}, new Object[]{second});
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * A null sorts first: a null first value against a non-null second gives a negative result.
     */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Despite being called error, this also throws the uninitialized-property exception for
     * propertyName.
     */
    public static void error(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
