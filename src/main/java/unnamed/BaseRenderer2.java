package unnamed;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView renderer base of CameraGlRenderer and FrameRenderer. Each frame the subclass draws
 * into an offscreen RenderState the size of the surface (onDrawFrame(RenderState)); the base then
 * copies that texture to the window with a plain GlProgram pass. The GL callbacks of the surface
 * reach the subclass as onSurfaceCreated() and onSurfaceResized().
 */
public abstract class BaseRenderer2 implements GLSurfaceView.Renderer {
    /** Set by CameraGlRenderer; nothing in the tree reads it, so the base does not act on it. */
    public boolean enabled;
    /** The window size from the last onSurfaceChanged. */
    public int surfaceWidth;
    public int surfaceHeight;
    /** A size a subclass may prefer over the surface size; 0 means none. */
    public int requestedWidth;
    public int requestedHeight;
    /** The offscreen target handed to onDrawFrame; rebuilt with each new GL context. */
    public RenderState target = new RenderState();
    public GlProgram presenter;

    public abstract void onSurfaceCreated();

    public abstract void onSurfaceResized();

    public abstract void onDrawFrame(RenderState target);

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The old context's ids are gone with it, so fresh objects are made rather than deleted.
        this.target = new RenderState();
        this.presenter = new GlProgram();
        this.presenter.setup();
        onSurfaceCreated();
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.target.setSize(width, height);
        onSurfaceResized();
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        RenderState target = this.target;
        if (target.framebufferId == 0) {
            return;
        }
        // The subclass draws into the target bound here unless it binds another framebuffer.
        target.bind();
        GLES20.glViewport(0, 0, target.width, target.height);
        onDrawFrame(target);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        this.presenter.draw(target.textureId, null, 0L);
    }
}
