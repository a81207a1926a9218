/*
 * Unchecked exception with no message; the int constructor does not keep its code.
 */
package unnamed;

public final class RendererException extends RuntimeException {
    public RendererException() {
    }

    public RendererException(int code) {
    }
}
