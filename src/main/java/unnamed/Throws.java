/*
 * Static helpers that each throw an IllegalArgumentException or IllegalStateException carrying the
 * given message.
 */
package unnamed;

public abstract class Throws {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
