/*
 * Lists three video scaling choices: original, full screen and zoom.
 */
package unnamed;

public enum VideoScaleMode {
    ORIGINAL,
    FULL_SCREEN,
    ZOOM;
}
