/*
 * Six accent color options, whose ordinals follow the declared order ACCENT through PURPLE.
 */
package unnamed;

public enum AccentColor {
    ACCENT,
    YELLOW,
    BLUE,
    GREEN,
    PINK,
    PURPLE
}
