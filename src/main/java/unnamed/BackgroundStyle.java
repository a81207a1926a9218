/*
 * Two background style constants, PERSONA and GRADIENT, for telling the styles apart.
 */
package unnamed;

public enum BackgroundStyle {
    PERSONA,
    GRADIENT
}
