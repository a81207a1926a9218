/*
 * A GeneratedBuilder subclass that only forwards its ErrorCause upward.
 */
package unnamed;

public final class MessageWrapper2 extends GeneratedBuilder {
    public MessageWrapper2(ErrorCause errorCause) {
        super(errorCause);
    }
}
