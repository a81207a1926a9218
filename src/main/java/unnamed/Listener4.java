package unnamed;

/**
 * Callback with one method, which receives the CameraX SurfaceRequest the event concerns.
 */
public interface Listener4 {
    void onEvent(
        androidx.camera.core.SurfaceRequest target
    );

}
