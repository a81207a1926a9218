/*
 * Enum of two drawing modes, STROKE and FILL, with no behaviour of its own.
 */
package unnamed;

public enum DrawMode {
    STROKE,
    FILL;
}
