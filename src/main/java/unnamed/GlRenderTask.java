/*
 * Runs one GL step for an EglOffscreenRenderer and returns Unit, so it must run on the thread
 * whose EGL context is current. Mode 0 binds the renderer's first texture and framebuffer, checks
 * framebuffer status, clears and sets the viewport; other modes only set the viewport. Both modes
 * end by setting an attribute on the current draw surface.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlRenderTask implements Function0 {
    public final int mode;
    public final EglOffscreenRenderer target;

    public GlRenderTask(EglOffscreenRenderer target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        EglOffscreenRenderer target = this.target;
        switch (mode) {
            case 0: {
                GLES20.glBindTexture(3553, target.textureIds[0]);

                GLES20.glBindFramebuffer(36160, target.framebufferIds[0]);

                int status = GLES20.glCheckFramebufferStatus(36160);
                // A bad status is only printed to stderr, and drawing continues.
                if (status != 36053) {
                    System.err.println("Framebuffer error: " + status);
                }

                GLES20.glClear(16640);
                // The viewport spans the renderer's full width and height.
                GLES20.glViewport(0, 0, target.width, target.height);

                EGL14.eglSurfaceAttrib(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(12377), 12435, 12436);
                return Unit.INSTANCE;
            }
            default: {
                GLES20.glViewport(0, 0, target.width, target.height);

                EGL14.eglSurfaceAttrib(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(12377), 12435, 12436);
                return Unit.INSTANCE;
            }
        }
    }
}
