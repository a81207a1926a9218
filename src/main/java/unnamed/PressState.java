/*
 * Three press states, declared in the order PRESSED, UNPRESSED, NEED_TO_UNPRESSED.
 */
package unnamed;

public enum PressState {
  PRESSED,
  UNPRESSED,
  NEED_TO_UNPRESSED,
}
