/*
 * Checked exception carrying only a cause, from which Exception derives its message.
 */
package unnamed;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
