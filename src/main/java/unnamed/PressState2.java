/*
 * Three press states, with no fields or methods beyond the constants.
 */
package unnamed;

public enum PressState2 {
    PRESSED,
    UNPRESSED,
    NEED_TO_UNPRESSED;
}
