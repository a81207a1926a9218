/*
 * Abstracts EGL setup: creating window and pbuffer surfaces and contexts, creating a GlTextureInfo
 * from a width, height and type, and terminating a display. The three surface and context methods
 * declare SetupException; createRenderer and terminateDisplay do not.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public interface EglFactory {
    EGLSurface createWindowSurface(EGLDisplay display, Object nativeWindow, int configId,
                                   boolean recordable) throws SetupException;
    GlTextureInfo createRenderer(int width, int height, int type);

    EGLSurface createPbufferSurface(EGLContext context, EGLDisplay display) throws SetupException;

    EGLContext createContext(EGLDisplay display, int version, int[] attribs) throws SetupException;

    void terminateDisplay(EGLDisplay display);
}
