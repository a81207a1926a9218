/*
 * Three selection states: not selected, selected and disabled.
 */
package unnamed;

public enum SelectionState {
    NO_SELECTED,
    SELECTED,
    DISABLED

}
