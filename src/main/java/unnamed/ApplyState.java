/*
 * Three states: a starting value before any outcome, then applied or not applied.
 */
package unnamed;

public enum ApplyState {
    INITIAL_STATE,
    APPLIED,
    NOT_APPLIED
}
