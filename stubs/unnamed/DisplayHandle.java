package unnamed;

import android.opengl.EGLDisplay;

/**
 * Stand-in for EglHelper's display holder (code stands nowhere in the sources): DelegatingTask
 * reads the EGL display as {@code display.handle}.
 */
public final class DisplayHandle {
    public final Native display;

    public DisplayHandle(EGLDisplay handle) {
        this.display = new Native(handle);
    }

    /** The EGL display itself. */
    public static final class Native {
        public final EGLDisplay handle;

        public Native(EGLDisplay handle) {
            this.handle = handle;
        }
    }
}
