/*
 * Exception for effect failures, built from a message, a cause, or both, each passed straight to
 * the base exception.
 */
package unnamed;

public final class EffectException extends AppException {

    private static final long serialVersionUID = 1L;

    public EffectException(String message) {
        super(message);
    }

    public EffectException(String message, Throwable cause) {
        super(message, cause);
    }

    public EffectException(Throwable cause) {
        super(cause);
    }
}
