package unnamed;

import android.view.Surface;

/**
 * Takes the camera preview's output surface; CameraGlRenderer hands it over each time the surface
 * is (re)created.
 */
public interface PreviewSink {
    void setSurface(Surface surface);
}
