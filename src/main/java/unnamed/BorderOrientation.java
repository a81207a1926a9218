/*
 * Two orientation constants, PORTRAIT and ALBUM, declared with an explicit empty constructor.
 */
package unnamed;

public enum BorderOrientation {
    PORTRAIT,
    ALBUM;

    BorderOrientation() {
    }
}
