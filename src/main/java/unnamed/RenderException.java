/*
 * A checked exception carrying a message and the underlying cause.
 */
package unnamed;

public final class RenderException extends Exception {
    public RenderException(String str, Throwable th) {
        super(str, th);
    }
}
