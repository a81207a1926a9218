package unnamed;

import android.opengl.GLES20;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The step RenderPipeline.render runs before its final pass when it draws off screen. Kind 0 (the
 * frame capture of DispatchRunnable14 kind 17): the final pass goes into the renderer's capture
 * framebuffer, at the content size, as the on-screen path binds the default framebuffer at the
 * view size.
 */
public final class ViewportCallback implements Function0 {
    public final GlSurfaceRenderer renderer;
    public final int kind;

    public ViewportCallback(GlSurfaceRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GlSurfaceRenderer renderer = this.renderer;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderer.fboHandles[0]);
        GLES20.glViewport(0, 0, renderer.contentWidth, renderer.contentHeight);
        return Unit.INSTANCE;
    }
}
