/*
 * A checked I/O exception that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DataException extends IOException {
    private static final long serialVersionUID = 1;

    public DataException(String str) {
        super(str);
    }
}
