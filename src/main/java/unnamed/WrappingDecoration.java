/*
 * Adds nothing to GeneratedBuilder and only passes the given ErrorCause to its constructor.
 */
package unnamed;

public final class WrappingDecoration extends GeneratedBuilder {
    public WrappingDecoration(ErrorCause errorCause) {
        super(errorCause);
    }
}
