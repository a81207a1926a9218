package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * Stand-in for the EGL setup of the video recorder's encoder input (VideoRecorder's
 * EncoderListener), whose code stands nowhere in the sources. It makes an EGL 2 context on the
 * default display with a window surface over the encoder's input Surface (recordable, as
 * GlVideoRecorder.setupEgl does), and holds the display and surface as DelegatingTask reads them.
 */
public final class EglHelper {
    /** EGL_RECORDABLE_ANDROID. */
    private static final int EGL_RECORDABLE_ANDROID = 12610;

    public final DisplayHandle display;
    public final SurfaceHandle surface;
    public final EGLContext context;

    public EglHelper(Surface window) {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new IllegalStateException("Failed to initialize EGL: " + EGL14.eglGetError());
        }
        int[] configAttributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, configAttributes, 0, configs, 0, 1, count, 0) || count[0] <= 0) {
            throw new IllegalStateException("No EGL config: " + EGL14.eglGetError());
        }
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        this.context = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        int[] surfaceAttributes = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], window, surfaceAttributes, 0);
        this.display = new DisplayHandle(eglDisplay);
        this.surface = new SurfaceHandle(eglSurface);
    }

    /** Whether this helper's context is the thread's current one. */
    public boolean isCurrent() {
        return this.context.equals(EGL14.eglGetCurrentContext());
    }

    /** Binds the context with the window surface for both draw and read. */
    public void makeCurrent() {
        EGL14.eglMakeCurrent(this.display.display.handle, this.surface.handle, this.surface.handle, this.context);
    }

    /** Unbinds and destroys the surface and context, then releases the display. */
    public void release() {
        EGLDisplay eglDisplay = this.display.display.handle;
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, this.surface.handle);
        EGL14.eglDestroyContext(eglDisplay, this.context);
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(eglDisplay);
    }
}
