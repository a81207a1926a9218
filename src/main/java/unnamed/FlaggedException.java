/*
 * Checked exception carrying a cause and message, plus a retryable flag fixed at construction.
 */
package unnamed;

public final class FlaggedException extends Exception {
    public final boolean retryable;

    public FlaggedException(Exception cause, String detailMessage, boolean retryable) {
        super(detailMessage, cause);
        this.retryable = retryable;
    }
}
