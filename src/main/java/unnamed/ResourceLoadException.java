/*
 * Checked exception that keeps both a message and the cause that led to it.
 */
package unnamed;

public final class ResourceLoadException extends Exception {
    private static final long serialVersionUID = 4858739193395706341L;

    public ResourceLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
