/*
 * Two orientations; their ordinals are 0 for HORIZONTAL and 1 for VERTICAL.
 */
package unnamed;

public enum  Orientation5 {
    HORIZONTAL,
    VERTICAL;

    Orientation5() {
    }
}
