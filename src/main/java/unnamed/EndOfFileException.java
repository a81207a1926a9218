package unnamed;

import java.io.IOException;

/**
 * Reports that a end-of-file is occurred when not expected.
 */
public final class EndOfFileException extends IOException {

    /**
     * Fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
