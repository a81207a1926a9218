/*
 * Two-value enum that picks between color and alpha channel modes.
 */
package unnamed;

public enum ColorChannelMode {
    COLOR,
    ALPHA
}
