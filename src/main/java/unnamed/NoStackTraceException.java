/*
 * Checked exception with message and cause; fillInStackTrace returns itself, recording no frames.
 */
package unnamed;

public final class NoStackTraceException extends Exception {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
    public NoStackTraceException(String message, Throwable cause) {
        super(message, cause);
    }
}
