/*
 * Supplies the camera setup configuration through its single method.
 */
package unnamed;

public interface CameraXConfigProvider {
    public CameraSetupConfig getCameraXConfig();
}
