/*
 * An IOException subclass that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionException extends IOException {

    private static final long serialVersionUID = -1884953175346045636L;

    public ConnectionException(String message) {
        super(message);
    }
}
