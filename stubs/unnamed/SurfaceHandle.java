package unnamed;

import android.opengl.EGLSurface;

/**
 * Stand-in for EglHelper's window surface holder (code stands nowhere in the sources):
 * DelegatingTask reads the EGL surface as {@code handle}.
 */
public final class SurfaceHandle {
    public final EGLSurface handle;

    public SurfaceHandle(EGLSurface handle) {
        this.handle = handle;
    }
}
