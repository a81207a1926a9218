package unnamed;

/**
 * A checked exception that only carries a cause.
 */
public final class WrappedException extends Exception {
    /**
     * Create a Wrapper for another exception
     *
     * @param cause The exception to be wrapped by this exception
     */
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
