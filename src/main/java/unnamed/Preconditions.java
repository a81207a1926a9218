/*
 * Throw helpers that always raise the named exception with the given message and never return
 * normally. The Void return type of failIllegalArgumentNothing lets it be used where a value is
 * expected.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failIllegalArgument(String lazyMessage) {
        throw new IllegalArgumentException(lazyMessage);
    }

    public static final Void failIllegalArgumentNothing(String lazyMessage) {
        throw new IllegalArgumentException(lazyMessage);
    }

    public static final void failIllegalState(String lazyMessage) {
        throw new IllegalStateException(lazyMessage);
    }

    public static final void failIndexOutOfBounds(String lazyMessage) {
        throw new IndexOutOfBoundsException(lazyMessage);
    }
}
