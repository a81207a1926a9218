/*
 * Two panel placements, with TOP at ordinal 0 and BOTTOM at 1.
 */
package unnamed;

public enum PanelPosition {
    TOP,
    BOTTOM;

    PanelPosition() {
    }
}
