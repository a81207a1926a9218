/*
 * Checked exception carrying only a message.
 */
package unnamed;

public final class SnapshotException extends Exception {
    public SnapshotException(String msg) {
        super(msg);
    }
}
