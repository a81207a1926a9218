/*
 * Enumerates four edit tools, BLUR, INVERT_MASK, LIPS_RESIZE and BOOTY, with ordinals 0 to 3.
 */
package unnamed;

public enum EditTool {
    BLUR,
    INVERT_MASK,
    LIPS_RESIZE,
    BOOTY
}
