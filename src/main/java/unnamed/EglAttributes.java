package unnamed;

/**
 * EGL attribute lists of EglOffscreenRenderer: CONFIG picks an RGBA 8888 config that can render
 * OpenGL ES 3 (the context it creates) into a pbuffer surface.
 */
public final class EglAttributes {
    // EGL_RED/GREEN/BLUE/ALPHA_SIZE 8, EGL_RENDERABLE_TYPE EGL_OPENGL_ES3_BIT_KHR,
    // EGL_SURFACE_TYPE EGL_PBUFFER_BIT, EGL_NONE.
    public static final int[] CONFIG = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 64, 12339, 1, 12344};
}
