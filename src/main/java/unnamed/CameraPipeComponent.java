package unnamed;

/**
 * The camera pipe's component: the providers of its surface retainer and camera manager, and the
 * component a graph's dependencies are built from. CameraGraphSession reads all three.
 */
public final class CameraPipeComponent {
    public Object component;
    public Object surfaceRetainerProvider;
    public Object cameraManagerProvider;
}
