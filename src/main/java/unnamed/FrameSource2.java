/*
 * Declares a source that supplies one frame wrapped in a ReleaseGuard.
 */
package unnamed;

public interface FrameSource2 {
    ReleaseGuard getFrame();
}
