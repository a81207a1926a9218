package unnamed;

import androidx.camera.core.processing.OpenGlRenderer;

/**
 * A CameraX surface processor (camera-core's DualSurfaceProcessor) as DispatchTask's kinds 15 and
 * 16 use it: its GL renderer (delegate) is set up for a dynamic range, and each queued GL job runs
 * its fallback instead once the processor is released.
 */
public final class DirectRenderer {
    public final OpenGlRenderer delegate;
    /** Set once the processor is released (the callers' name); kind 16 then runs the fallback. */
    public volatile boolean ready;

    public DirectRenderer(OpenGlRenderer delegate) {
        this.delegate = delegate;
    }
}
