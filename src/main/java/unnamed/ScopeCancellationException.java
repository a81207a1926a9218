/*
 * CancellationException that carries an integer code fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final int code;

    public ScopeCancellationException(int i) {
        this.code = i;
    }
}
