/*
 * Three scaling choices: original, full screen or zoom.
 */
package unnamed;

public enum ScaleMode {
    ORIGINAL,
    FULL_SCREEN,
    ZOOM;

    ScaleMode() {
    }
}
