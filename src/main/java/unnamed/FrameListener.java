package unnamed;

import android.view.Surface;

/**
 * FrameRenderer's listener: told on the main thread (DispatchRunnable14 kind 22) of the Surface that feeds the
 * renderer's external texture, once the GL surface is created.
 */
public interface FrameListener {
    void onSurfaceAvailable(Surface surface);
}
