/*
 * Picks an EGL configuration for a GLSurfaceView by asking for a single config that matches a
 * fixed attribute list. It tries one renderable type first and a second only if the first fails.
 * If both fail, it logs a message and returns null.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class GlConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public static EGLConfig findConfig(EGL10 egl, EGLDisplay display, int renderableType) {
        // Keys and values alternate in pairs, and a lone terminator ends the list. Only the
        // renderable type value changes between calls.
        int[] attributes = {
                12324, 8,
                12323, 8,
                12322, 8,
                12321, 8,
                12325, 0,
                12326, 0,
                12352, renderableType,
                12344};

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        boolean success = egl.eglChooseConfig(display, attributes, configs, 1, numConfig);
        // A false return and a zero match count both give null, so callers test for null instead
        // of a boolean.
        return success && numConfig[0] > 0 ? configs[0] : null;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config = findConfig(egl, display, 64);
        // The fallback runs only when the first renderable type matched nothing.
        if (config == null) config = findConfig(egl, display, 4);
        if (config == null) Logger2.log("No suitable EGLConfig found");
        return config;
    }
}
