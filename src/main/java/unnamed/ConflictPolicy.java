/*
 * Four named choices for resolving a conflict; no behaviour is attached here.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE
}
