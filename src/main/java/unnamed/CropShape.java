/*
 * Enumerates the four crop shapes a caller can select between.
 */
package unnamed;

public enum CropShape {
    RECTANGLE,
    OVAL,
    RECTANGLE_VERTICAL_ONLY,
    RECTANGLE_HORIZONTAL_ONLY;
}
