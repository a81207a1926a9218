/*
 * Crop handle values: none, picture, box, and the four corners.
 */
package unnamed;

public enum CropHandle {
    NONE,
    PICTURE,
    BOX,
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM
}
