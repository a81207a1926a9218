/*
 * Lists six makeup layer kinds, BASE through ERASER, as enum constants.
 */
package unnamed;

public enum MakeupLayer {
    BASE,
    BLUSH,
    SHADOWS,
    LINER,
    TONES,
    ERASER;
}
