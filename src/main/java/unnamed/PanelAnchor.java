/*
 * Two anchor values, TOP and ORDINAL, with no extra state.
 */
package unnamed;

public enum PanelAnchor {
    TOP,
    ORDINAL;

    PanelAnchor() {}
}
