/*
 * Wraps one CameraSessionConfigurator in a final field set once at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final CameraSessionConfigurator delegate;

    public DelegateHolder(CameraSessionConfigurator cameraSessionConfigurator) {
        delegate = cameraSessionConfigurator;
    }
}
