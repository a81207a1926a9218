/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * given message; the Void-returning variant never returns either.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }
}
