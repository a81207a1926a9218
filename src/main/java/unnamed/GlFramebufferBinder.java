/*
 * Function0 that performs one of two GL setup steps for a GlRenderState, chosen by mode, and
 * returns Unit; it needs a current EGL context on the calling thread.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlFramebufferBinder implements Function0 {
    public final int mode;
    public final GlRenderState frame;

    public GlFramebufferBinder(GlRenderState frame, int mode) {
        this.mode = mode;
        this.frame = frame;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        GlRenderState frame = this.frame;
        switch (mode) {
            // Any mode other than 0 only sets the viewport to the frame's size and sets the
            // surface attribute.
            default: {
                GLES20.glViewport(0, 0, frame.width, frame.height);
                // EGL_DRAW surface: EGL_SWAP_BEHAVIOR = EGL_BUFFER_PRESERVED
                EGL14.eglSurfaceAttrib(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(12377), 12435,
                        12436);
                return Unit.INSTANCE;
            }
            case 0: {
                // GL_TEXTURE_2D and GL_FRAMEBUFFER
                GLES20.glBindTexture(3553, frame.textureIds[0]);
                GLES20.glBindFramebuffer(36160, frame.framebufferIds[0]);
                int status = GLES20.glCheckFramebufferStatus(36160);
                // GL_FRAMEBUFFER_COMPLETE
                if (status != 36053) {
                    System.err.println("Framebuffer error: " + status);
                }
                // Color and depth buffer bits
                GLES20.glClear(16640);
                GLES20.glViewport(0, 0, frame.width, frame.height);
                EGL14.eglSurfaceAttrib(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(12377), 12435,
                        12436);
                return Unit.INSTANCE;
            }
        }
    }
}
