/*
 * Two-value enum that says whether something is shown or hidden.
 */
package unnamed;

public enum VisibilityState {
    Shown,
    Hidden;

    VisibilityState() {
    }
}
