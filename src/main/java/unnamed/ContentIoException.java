/*
 * An IOException subtype carrying a message and, optionally, the cause behind it.
 */
package unnamed;

import java.io.IOException;

public class ContentIoException extends IOException {
    public ContentIoException(String message) {
        super(message);
    }

    public ContentIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
