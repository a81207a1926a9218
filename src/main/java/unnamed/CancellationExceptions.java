/*
 * Builds a CancellationException that carries both a message and a cause, since that exception's
 * constructor accepts only a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationExceptions {
    public static final CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
