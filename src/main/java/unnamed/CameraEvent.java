/*
 * Six event constants: two for the app, four for Camera2.
 */
package unnamed;

public enum CameraEvent {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION;
}
