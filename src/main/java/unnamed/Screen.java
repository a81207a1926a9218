/*
 * Enumerates five screen identifiers, with ordinals in declaration order and MAIN at 0.
 */
package unnamed;

public enum Screen {
    MAIN,
    PROCESSING,
    SAVE_SCREEN,
    PURCHASE,
    CHOOSE_PHOTO,
}
