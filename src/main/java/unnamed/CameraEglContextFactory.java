/*
 * Creates and tears down GLSurfaceView EGL contexts in two modes picked by variant. Mode 0 asks
 * for an OpenGL ES 3 context, and if that fails it logs, retries with ES 2, and returns null when
 * both fail; its destroy only logs failures. Every other variant asks for ES 2 once and throws a
 * RuntimeException when destroy fails.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import java.util.Objects;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class CameraEglContextFactory implements GLSurfaceView.EGLContextFactory {
    /**
     * 0 selects the fallback-and-logging behaviour, and any other value selects the plain ES 2
     * behaviour.
     */
    public final int variant;

    public CameraEglContextFactory(int variant) {
        this.variant = variant;
    }

    // Attribute lists use 12440 (EGL_CONTEXT_CLIENT_VERSION) terminated by 12344 (EGL_NONE)
    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        EGLContext eGLContext;
        switch (this.variant) {
            case 0:
                // getClass on each argument throws NullPointerException early if any of them is
                // null.
                egl.getClass();
                display.getClass();
                config.getClass();
                EGLContext context = EGL10.EGL_NO_CONTEXT;
                EGLContext createContext = egl.eglCreateContext(display, config, context, new int[]{12440, 3, 12344});
                // A null result and EGL_NO_CONTEXT both count as failure and trigger the ES 2
                // retry.
                if (createContext != null && !createContext.equals(context)) {
                    return createContext;
                }
                // eglGetError is read right after the failed call, so the logged code belongs to
                // that attempt.
                String message = "Camera EGL: ES 3 context unavailable (" + egl.eglGetError() + "), falling back to ES 2";
                AppLogger.ensureInitialized();
                AppLogger.instance.log(4, message);
                EGLContext createContext2 = egl.eglCreateContext(display, config, context, new int[]{12440, 2, 12344});
                if (createContext2 == null || createContext2.equals(context)) {
                    return null;
                }
                return createContext2;
            default:
                eGLContext = EGL10.EGL_NO_CONTEXT;
                // Returned unchecked, so a failure reaches the caller as whatever eglCreateContext
                // gave back.
                return egl.eglCreateContext(display, config, eGLContext, new int[]{12440, 2, 12344});
        }
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        switch (this.variant) {
            case 0:
                egl.getClass();
                display.getClass();
                context.getClass();
                if (!egl.eglDestroyContext(display, context)) {
                    String message = "Camera EGL: eglDestroyContext failed, error=" + egl.eglGetError();
                    AppLogger.ensureInitialized();
                    AppLogger.instance.log(4, message);
                    return;
                }
                return;
            default:
                if (!egl.eglDestroyContext(display, context)) {
                    Objects.toString(display);
                    Objects.toString(context);
                    throw new RuntimeException("eglDestroyContext" + egl.eglGetError());
                }
                return;
        }
    }
}
