/*
 * A final GeneratedBuilder subclass that only passes its ErrorCause to the superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper extends GeneratedBuilder {
    public DelegatingWrapper(ErrorCause cause) {
        super(cause);
    }
}
