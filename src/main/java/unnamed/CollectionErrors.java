package unnamed;

import java.util.NoSuchElementException;

/**
 * The throw helpers the code calls where Kotlin's first { } or minBy / maxBy find nothing: each
 * throws at once, so the caller's line after it is never reached.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** first { predicate } matched no element: throws with the message, e.g. "Collection contains no element matching the predicate." */
    public static void noMatchingElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** minBy / maxBy over an empty collection. */
    public static void emptyCollection() {
        throw new NoSuchElementException();
    }

    /** An index counted past Integer.MAX_VALUE (TextIndentUtils): Kotlin's own throw. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
