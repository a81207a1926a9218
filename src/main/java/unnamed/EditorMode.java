/*
 * Lists four editing modes: filter, bitmap, crop and skin smoothing.
 */
package unnamed;

public enum EditorMode {
    FILTER,
    BITMAP,
    CROP,
    SKIN_SMOOTH;

    EditorMode() {
    }
}
