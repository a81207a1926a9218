/*
 * Lists the two directions a camera can face, front and back.
 */
package unnamed;

public enum CameraFacing {
    FRONT,
    BACK;

    CameraFacing() {
    }

}
