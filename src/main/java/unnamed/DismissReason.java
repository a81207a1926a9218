/*
 * Two dismissal reasons a caller can report: BACK and CANCEL.
 */
package unnamed;

public enum DismissReason {
    BACK,
    CANCEL
}
